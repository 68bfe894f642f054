/*
 * Screen that reads the saved dispatcher number through the presenter on every resume, shows
 * either the number or a not-saved text, and lets the user dial it. The number is reloaded in
 * onResume rather than in onCreate, so a change made in the settings while this screen was stopped
 * is picked up when the screen returns.
 */
package cz.sytanor.android.tramon.Help.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.Help.inject.HelpModule;
import cz.sytanor.android.tramon.shared.AbstractSecureActivity;

/**
 * Shows the dispatcher number from the settings and calls it.
 */
public class HelpActivity extends AbstractSecureActivity<HelpPresenter, HelpView> implements HelpView {

    @Override
    protected void setupComponent(AppComponent appComponent) {
        appComponent.plus(new HelpModule(getApplicationContext())).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        setTitle(R.string.title_activity_help);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's result is dereferenced at once, so loadPreferences must never return
        // null.
        final String number = getPresenter().loadPreferences();
        // "non" means no number has been saved in the settings
        boolean saved = !number.equals("non");
        ((TextView) findViewById(R.id.textViewNumber)).setText(saved ? number : getString(R.string.not_saved));
        Button buttonCall = (Button) findViewById(R.id.buttonCall);
        // Without a saved number the button is disabled, so the click listener never dials the
        // "non" placeholder.
        buttonCall.setEnabled(saved);
        buttonCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL places the call directly rather than opening the dialer. The number
                // used is the one captured in this onResume, so a later change is dialed only
                // after the next resume.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
