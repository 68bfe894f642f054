/*
 * Screen that reads the device identifiers through the presenter and sends them for registration
 * when the button is pressed. The presenter drives the rest through the view methods. It reports
 * the identifiers to setImeiSimTexts, which also keeps them for the button. It shows and hides a
 * blocking progress dialog and can open the network settings or recreate the screen. It can also
 * show the PIN dialog or a failure toast, or move on to the transports list.
 */
package cz.sytanor.android.tramon.registration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.registration.inject.RegistrationModule;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionActivity;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;

/**
 * Shows the IMEI and SIM and registers them with the dispatch server; ends with the first PIN.
 */
public class RegistrationActivity extends ConnectionActivity<RegistrationPresenter, RegistrationView> implements RegistrationView {

    private TextView tvImei;
    private TextView tvSim;
    /**
     * Set by the latest setImeiSimTexts call and null until the presenter has reported them.
     */
    private String imei;
    private String simId;
    private MaterialDialog regDialog;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        appComponent.plus(new RegistrationModule(getApplicationContext())).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        setTitle(R.string.title_activity_registration);

        tvImei = (TextView) findViewById(R.id.textViewImei);
        tvSim = (TextView) findViewById(R.id.textViewSim);
        Button button = (Button) findViewById(R.id.buttonRegistration);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the values last reported, which are still null if the button is pressed
                // before readTelephoneInfo has answered.
                getPresenter().doRegistration(imei, simId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().onResume(getSupportFragmentManager());
        // The identifiers are reread on every resume, so they are refreshed after returning from
        // another screen, such as the settings screens opened below.
        getPresenter().readTelephoneInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the progress dialog from outliving its activity.
        hideRegDialog();
    }

    @Override
    public void showPinDialog() {
        FirstPinDialogFragment pinDialog = new FirstPinDialogFragment();
        // Not cancelable, so the back key and taps outside do not dismiss it.
        pinDialog.setCancelable(false);
        pinDialog.show(getSupportFragmentManager(), "pin_dialog");
    }

    @Override
    public void setImeiSimTexts(String imei, String simId) {
        this.imei = imei;
        this.simId = simId;
        tvImei.setText(getString(R.string.registration_imei, imei));
        tvSim.setText(getString(R.string.registration_sim, simId));
    }

    @Override
    public void showRegDialog() {
        // Indeterminate progress that the user cannot dismiss. The reference is kept so that
        // hideRegDialog can close it.
        regDialog = new MaterialDialog.Builder(this)
                .content(R.string.registration_in_progress)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideRegDialog() {
        // The null check lets this run when no dialog is showing, as onDestroy does. Clearing the
        // field makes a second call do nothing.
        if (regDialog != null) {
            regDialog.dismiss();
            regDialog = null;
        }
    }

    @Override
    public void runActivityWifiSettings() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    @Override
    public void runActivityWirelessSettings() {
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    @Override
    public void restartActivity() {
        // recreate rebuilds the activity, so onCreate and onResume run again and the identifiers
        // are read anew.
        recreate();
    }

    @Override
    public void goToTransportsActivity() {
        startActivity(new Intent(getApplicationContext(), TransportsActivity.class));
        // finish removes registration from the back stack, so pressing back in the transports list
        // does not return here.
        finish();
    }

    @Override
    public void showToast() {
        Toast.makeText(this, R.string.registration_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void allOk() {
    }
}
