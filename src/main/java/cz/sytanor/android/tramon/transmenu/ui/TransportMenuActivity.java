/*
 * Injects itself through a TransportMenuModule and reads the transport id from the launching
 * intent. It adds TransportMenuFragment for that id on first creation. On every resume it asks the
 * presenter to set the action bar, and the presenter answers through setTransportMenuActionBar.
 * The up arrow and finishTransportActivity both just finish the activity, and every other
 * TransportMenuView method has an empty body.
 */
package cz.sytanor.android.tramon.transmenu.ui;

import android.os.Bundle;
import android.view.MenuItem;

import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionActivity;
import cz.sytanor.android.tramon.transmenu.inject.TransportMenuModule;
import cz.sytanor.android.tramon.transports.domain.Transport;

/**
 * Hosts TransportMenuFragment for the transport in the "ext_transport_id" extra; the fragment
 * drives the buttons, this activity the action bar and the connection dialogs.
 */
public class TransportMenuActivity extends ConnectionActivity<TransportMenuPresenter, TransportMenuView> implements TransportMenuView {

    /**
     * Holds -1 when the extra is missing, and that value is passed unchanged to the fragment and
     * the presenter.
     */
    private long mTransportId;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Called by the base class to build the injection; the module receives the application
        // context rather than this activity.
        appComponent.plus(new TransportMenuModule(getApplicationContext())).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTransportId = getIntent().getLongExtra("ext_transport_id", -1);
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, TransportMenuFragment.newInstance(mTransportId))
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done on every resume rather than once, so the title and up arrow are set again after
        // returning from another screen.
        getPresenter().setTransportMenuActionBar(mTransportId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes rather than navigating up, so whatever activity lies below in the back
            // stack shows again.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTransportMenuActionBar() {
        setTitle(R.string.title_activity_transport_menu);
        // Turns on the up arrow, which arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void finishTransportActivity() {
        finish();
    }

    // The fragment shows the transport and its buttons.
    @Override
    public void setBtnInfo(Transport transport, long msgCount, long trafficCount) {
    }

    @Override
    public void setButtonsWhenStarted() {
    }

    @Override
    public void setButtonsWhenPaused() {
    }

    @Override
    public void setButtonsWhenNone() {
    }

    @Override
    public void setButtonsWhenEnded() {
    }

    @Override
    public void setButtonsWhenBackWayStarted() {
    }

    @Override
    public void setButtonsWhenBackWayPaused() {
    }

    @Override
    public void setTransportDetails(Transport transport) {
    }

    @Override
    public void allOk() {
    }
}
