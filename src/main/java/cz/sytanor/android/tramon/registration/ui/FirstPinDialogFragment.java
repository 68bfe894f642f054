/*
 * Shows a title-less dialog that collects a PIN of at least four characters, with the soft
 * keyboard held open on the input field. Its RegistrationPresenter is injected in onCreate, before
 * the button listener can use it. On a valid entry the listener saves the PIN, sets the
 * lock-screen flag to true and records the current SIM serial through the presenter. It then opens
 * TransportsActivity and finishes the host activity.
 */
package cz.sytanor.android.tramon.registration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cz.sytanor.android.core.utils.PhoneUtils;
import cz.sytanor.android.core.widget.TypefaceButton;
import cz.sytanor.android.core.widget.TypefaceEditText;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TramonApplication;
import cz.sytanor.android.tramon.registration.inject.RegistrationModule;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;

import javax.inject.Inject;

public class FirstPinDialogFragment extends DialogFragment {
    @Inject
    RegistrationPresenter registrationPresenter;
    /**
     * Holds the SIM serial read when the PIN is confirmed; the click handler assigns it just
     * before saving it under SIM_ID.
     */
    private String simId;

    /**
     * Key under which the click handler saves true for the lock-screen flag.
     */
    private String IS_LOCK_SCREEN_CHECKED = "IS_LOCK_SCREEN_CHECKED";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, ahead of onCreateView, because the button listener
        // dereferences registrationPresenter.
        TramonApplication.get(this.getActivity()).component().plus(new RegistrationModule(this.getActivity())).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pin_dialog, container, false);
        // Window features must be requested before the dialog's content is shown, so this call
        // sits in onCreateView rather than later.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final TypefaceEditText edt = (TypefaceEditText) view.findViewById(R.id.edtPin);

        edt.requestFocus();
        (this.getDialog().getWindow()).setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        TypefaceButton btn = (TypefaceButton) view.findViewById(R.id.button);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pin = edt.getText().toString();
                // Only the character count is checked, so "12" sets the error and keeps the dialog
                // open, while "1234" or any longer text goes on to be saved.
                if (edt.getText().length() < 4) {
                    edt.setError(getString(R.string.pin_must_be_4_digits));
                } else {
                    registrationPresenter.saveStringPreferences("PIN", pin);
                    registrationPresenter.saveBooleanPreferences(IS_LOCK_SCREEN_CHECKED, true);
                    simId = PhoneUtils.getSimSerialNumber(getContext());
                    registrationPresenter.saveStringPreferences("SIM_ID", simId);
                   // The application context builds the intent because the host activity is
                   // finished right after.
                   startActivity(new Intent(getActivity().getApplicationContext(), TransportsActivity.class));
                    getActivity().finish();
                }
            }
        });
        return view;
    }
}
