/*
 * Shows the list of transports, lets the user switch between a short and a full list, open a
 * transport's menu, reach other screens from the options menu, and leave with a double back press.
 * The activity only renders: it asks its injected presenter to load data in onResume and on footer
 * clicks, and the presenter answers through the TransportsView methods such as showTransports and
 * setFooterVisibility. showTransports also schedules one-off reloads on reloadTimer for transports
 * that start within the next 30 minutes, so the list refreshes as they begin. Broadcast
 * registration made in onResume is undone in onPause.
 */
package cz.sytanor.android.tramon.transports.ui;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.about.AboutActivity;
import cz.sytanor.android.tramon.messages.ui.MessagesActivity;
import cz.sytanor.android.tramon.organization.ui.OrganizationActivity;
import cz.sytanor.android.tramon.settings.ui.SettingsActivity;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionActivity;
import cz.sytanor.android.tramon.shared.location.platform.LocationService;
import cz.sytanor.android.tramon.shared.recyclerview.AbstractRecyclerViewAdapter;
import cz.sytanor.android.tramon.transmenu.ui.TransportMenuActivity;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.sytanor.android.tramon.transports.inject.TransportsModule;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Main transports list screen. Pending reloads are scheduled on reloadTimer while the screen is
 * visible and dropped in onPause.
 */
public class TransportsActivity extends ConnectionActivity<TransportsPresenter, TransportsView> implements TransportsView {

    // bound by TransportsActivity$$ViewBinder
    Toolbar toolbar;
    TypefaceTextView toolbarTv;
    RecyclerView rvTransport;
    TextView tvNoItems;
    TextView tvFooterText;
    LinearLayout llFooter;
    ImageView ivExpand;
    private Menu mMenu;
    private TransportsAdapter mTransportsAdapter;
    /**
     * Mirrors the saved "DIALOG_SHOW" preference once showTransportsDialog has read it.
     */
    private boolean dialogShown = false;
    private MaterialDialog dialog;

    @Override
    protected void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transports);
        // The layout must be in place before the toolbar and RecyclerView fields it supplies are
        // used here and in setUpRecycleView.
        setSupportActionBar(toolbar);
        setUpRecycleView();
        if (savedInstanceState != null) {
            // Only runs when the activity is being recreated; savedInstanceState is null on a
            // first launch.
            getPresenter().restoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the presenter reports no transport that still needs GPS, the location service is
        // stopped; otherwise it is left running.
        if (!getPresenter().hasTransportToSendGps())
            cancelLocationService();
        // Every resume reloads the list and the 24-hour count, so changes made on other screens
        // appear on return.
        getPresenter().getToken();
        getPresenter().loadTransports();
        getPresenter().loadTransportsValidFrom24HCount();
        System.currentTimeMillis();
        supportInvalidateOptionsMenu();
        System.currentTimeMillis();
        System.currentTimeMillis();
        // Paired with unregisterBroadcasts in onPause, so the receivers are live only while the
        // screen is in the foreground.
        getPresenter().registerBroadcasts();
        System.currentTimeMillis();
        getPresenter().showMessagesDialog();
        System.currentTimeMillis();
        getPresenter().showMessagesNotification();
        System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels reloads still pending from showTransports, so none fires while the screen is
        // paused.
        reloadTimer.cancel();
        // a cancelled Timer cannot schedule again
        reloadTimer = new Timer();
        getPresenter().unregisterBroadcasts();
    }

    private void cancelLocationService() {
        // Sends a broadcast with action "stopSelf" before stopping the service directly, so any
        // receiver for that action is told as well.
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("stopSelf");
        sendBroadcast(broadcastIntent);
        stopService(new Intent(this, LocationService.class));
    }
//scheduler for updating transports
    final long Delay = 5000L;
    /**
     * Replaced in onPause; tasks scheduled on it run on the timer's own background thread.
     */
    Timer reloadTimer = new Timer();
    // Task to be scheduled
    private TimerTask getReloadTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // A TimerTask runs on the Timer thread, so the presenter calls are posted to the
                // UI thread, the same thread onResume uses for them.
                TransportsActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        getPresenter().loadTransports();
                        getPresenter().loadTransportsValidFrom24HCount();
                    }
                });
            }
        };
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state goes into the Bundle that onCreate later passes to restoreInstanceState.
        getPresenter().saveInstanceState(outState);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the screen's subcomponent from the app component and injects this activity, which
        // sets its presenter through TransportsActivity_MembersInjector.
        appComponent.plus(new TransportsModule()).inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_transport, menu);
        mMenu = menu;
        setIconInMenu(menu, R.id.action_message, R.string.action_message, R.drawable.ic_zpravy);
        setIconInMenu(menu, R.id.action_organization, R.string.action_organization, R.drawable.ic_organizace);
        setIconInMenu(menu, R.id.action_settings, R.string.settings, R.drawable.ic_nastaveni);
        setIconInMenu(menu, R.id.action_about, R.string.action_about, R.drawable.ic_o_aplikaci);
        setIconInMenu(menu, R.id.action_finish, R.string.action_finish, R.drawable.ic_exit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_finish:
                setSelectedItemColor(item);
                // finish only schedules the activity's end, so cancelNotification still runs
                // afterwards and clears the app's notifications.
                finish();
                cancelNotification();
                return true;
            case R.id.action_message:
                setSelectedItemColor(item);
                Intent i = new Intent(this, MessagesActivity.class);
                // The saved "filterPosition" preference is deleted before the messages screen
                // starts, and the "ALL MESSAGES" extra is sent with an empty string value.
                getPresenter().deleteInstanceStatePreferences("filterPosition");
                i.putExtra("ALL MESSAGES", "");
                startActivity(i);
                return true;
            case R.id.action_organization:
                setSelectedItemColor(item);
                startActivity(new Intent(getApplicationContext(), OrganizationActivity.class));
                return true;
            case R.id.action_about:
                setSelectedItemColor(item);
                startActivity(new Intent(getApplicationContext(), AboutActivity.class));
                return true;
            case R.id.action_settings:
                setSelectedItemColor(item);
                startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setIconInMenu(Menu menu, int menuItemId, int labelId, int iconId) {
        MenuItem item = menu.findItem(menuItemId);
        // Four leading spaces: the ImageSpan over index 0 to 1 draws the icon in place of the
        // first space, and the other three pad it from the label, so a label "Help" shows as icon,
        // three spaces, "Help".
        SpannableStringBuilder builder = new SpannableStringBuilder("    " + getResources().getString(labelId));
        builder.setSpan(new ImageSpan(this, iconId), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(builder);
    }

    private void setSelectedItemColor(MenuItem item) {
        CharSequence greenString = item.getTitle();
        SpannableString s = new SpannableString(greenString);
        // Colours the whole title, span range 0 to length, which also covers the icon position at
        // index 0.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTramonLightGreen)), 0, s.length(), 0);
        item.setTitle(s);
    }

    public void setUpRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTransport.setLayoutManager(layoutManager);
        // The adapter is created once here and reused; later data arrives through setItems in
        // showTransports.
        mTransportsAdapter = new TransportsAdapter(getApplicationContext());
        rvTransport.setAdapter(mTransportsAdapter);
        rvTransport.setHasFixedSize(true);
        rvTransport.setItemAnimator(new DefaultItemAnimator());
        mTransportsAdapter.setOnItemClickListener(new AbstractRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(getApplicationContext(), TransportMenuActivity.class);
                intent.putExtra("ext_transport_id", mTransportsAdapter.get(position).getId());
                // The intent is built first but started only when the presenter accepts the
                // transport as valid; otherwise a dialog is shown with the transport's validFrom.
                if (getPresenter().isTransportValid(mTransportsAdapter.get(position).getId())) {
                    startActivity(intent);
                } else {
                    StartTranspDialogFragment startTranspDialogFragment = StartTranspDialogFragment
                            .getInstance(mTransportsAdapter.get(position).getValidFrom());
                    startTranspDialogFragment.show(getSupportFragmentManager(), "start_dialog");
                }
            }
        });
    }

    @Override
    public void showTransports(ArrayList<Transport> items) {
        mTransportsAdapter.setItems(items);
        long currentTime = System.currentTimeMillis();
        //scheduling
        for (Transport t : items) {
            // A reload is scheduled only for transports that start in the future but at most 30
            // minutes ahead: currently valid ones fail the outer negation and later ones exceed
            // the 1800000 ms bound. Example: now 1,000,000 and validFrom 1,600,000 give a 600,000
            // ms gap, so a reload runs after 600,500 ms; with validFrom 3,000,000 the gap of
            // 2,000,000 is over 30 minutes and nothing is scheduled.
            if (! (  (t.getValidFrom() <= currentTime && currentTime <= t.getValidTo())
                    || (t.getValidFrom() - currentTime) > 1800000 ) //30min
                    && t.getValidFrom() - currentTime > 0 )
            {
                // The extra 500 ms makes the reload run just after validFrom, so the transport is
                // already valid when loaded.
                reloadTimer.schedule(getReloadTask(), t.getValidFrom() - currentTime + 500);
            }
        }

        // An empty list hides the RecyclerView; the no-items text is switched separately through
        // setNoItemVisibility.
        rvTransport.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFooterText(String footerText) {
        tvFooterText.setText(footerText);
    }

    @Override
    public void setFooterVisibility(boolean visible) {
        llFooter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String title) {
        // Upper-cased with toUpperCase(), which uses the default locale.
        toolbarTv.setText(title.toUpperCase());
    }

    @Override
    public void setNoItemVisibility(boolean visible) {
        tvNoItems.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The text is reset to the no-transport string on each call, whatever was set before.
        tvNoItems.setText(getString(R.string.no_transport_available));
    }

    @Override
    public void showError(String error) {

    }

    public void onClickFooter() {
        // Flips the presenter's load-all flag, reloads with the new setting, then shows
        // expand_more when all are loaded and expand_less otherwise.
        getPresenter().setLoadAllAvailable(!getPresenter().isLoadAllAvailable());
        getPresenter().loadTransports();
        getPresenter().loadTransportsValidFrom24HCount();
        changeExpandIcon(getPresenter().isLoadAllAvailable()
                ? R.drawable.ic_expand_more_grey_900_24dp
                : R.drawable.ic_expand_less_grey_900_24dp);
    }

    @Override
    public void changeExpandIcon(int iconResId) {
        ivExpand.setImageResource(iconResId);
    }

    private Boolean exit = false;
    @Override
    public void onBackPressed() {
        // A first back press shows a toast and arms exit for 3 seconds; a second press within that
        // window finishes, or, when a transport still needs GPS, opens the exit dialog and disarms
        // so the next press starts over.
        if (exit) {
            if ( getPresenter().hasTransportToSendGps() ){
                showExitDialog();
                exit = false;
            } else {
                finish();
            }

        } else {
            String EnterAgain = getString(R.string.finishApp);
            Toast.makeText(this, EnterAgain, Toast.LENGTH_SHORT).show();
            exit = true;
            // This Handler is created on the UI thread, so the reset runs on the same thread that
            // reads exit.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    exit = false;
                }
            }, 3000); // 3 seconds
        }
    }

    public void showExitDialog() {
        ExitDialogFragment myDiag = new ExitDialogFragment();
        myDiag.show(getSupportFragmentManager(), "exit_dialog");
    }

    @Override
    public void showTransportsDialog(int msgsCount, int transportsCount) {
        TutorialDialogFragment tutDialog = TutorialDialogFragment.getInstance(transportsCount, msgsCount);
        // dialogShown comes from the presenter's saved preference; when it is false the tutorial
        // is shown once and true is saved under "DIALOG_SHOW", so later calls skip it.
        dialogShown = getPresenter().loadSavedPreferences();

        if (!dialogShown ) {
            tutDialog.show(getSupportFragmentManager(), TutorialDialogFragment.TUT_DIALOG);
            dialogShown = true;
            getPresenter().savePreferences("DIALOG_SHOW", dialogShown);
        }
    }


    @Override
    public void allOk() {
    }

    private void cancelNotification() {
        // cancelAll removes every notification this app posted; the null check covers
        // getSystemService returning null.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null ) {
            notificationManager.cancelAll();
        }
    }

}
