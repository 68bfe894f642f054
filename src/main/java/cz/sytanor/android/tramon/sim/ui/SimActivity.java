/*
 * Screen with two buttons. One opens a confirmation dialog whose positive action opens
 * registration, closes this screen and clears stored preferences. The other only closes the
 * screen. The presenter is injected through a SimModule subcomponent during setup.
 */
package cz.sytanor.android.tramon.sim.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.registration.ui.RegistrationActivity;
import cz.sytanor.android.tramon.shared.AbstractSecureActivity;
import cz.sytanor.android.tramon.sim.inject.SimModule;

/**
 * Lets the user clear app data and register a new SIM card, or exit.
 */
public class SimActivity extends AbstractSecureActivity<SimPresenter, SimView> implements SimView {

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds a subcomponent from the application component, using a module that holds the
        // application context, then injects the presenter into this activity.
        appComponent.plus(new SimModule(getApplicationContext())).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or both button lookups return
        // null.
        setContentView(R.layout.activity_sim);

        Button button = (Button) findViewById(R.id.btn_registration);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteDataDialog();
            }
        });

        Button buttonExit = (Button) findViewById(R.id.btn_end);
        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Shows a cancelable dialog. Cancelling it or pressing the negative button leaves all data
     * untouched, because only the positive callback does anything.
     */
    private void deleteDataDialog() {
        new MaterialDialog.Builder(this)
                .cancelable(true)
                .content("V\u0161etky aplika\u010dn\u00e9 data budu zmaz\u00e1ny. Prejete si pokra\u010dovat k registraci nov\u00e9 karty SIM?")
                .positiveText("Registrace")
                .negativeText("Zru\u0161it")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        // Opens registration, closes this screen, then clears all preferences
                        // through the presenter. finish() only schedules destruction, so the
                        // presenter can still be reached afterwards.
                        startActivity(new Intent(getApplicationContext(), RegistrationActivity.class));
                        finish();
                        getPresenter().deletePreferences();
                    }
                }).show();
    }
}
