/*
 * Dialog for changing the lock PIN, whose presenter is injected in onCreate. The confirm listener
 * checks, in order, the old PIN against the stored one, the new PIN's length, and that both new
 * entries are equal. It stops at the first failure and puts an error on that field. On success it
 * saves the PIN under PIN, has the host SettingsActivity redraw its PIN row, closes the dialog and
 * shows a toast; Cancel only closes.
 */
package cz.sytanor.android.tramon.settings.ui;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TramonApplication;
import cz.sytanor.android.tramon.settings.inject.SettingsModule;

import javax.inject.Inject;

public class PinChangeDialogFragment extends DialogFragment {

    @Inject
    SettingsPresenter settingsPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TramonApplication.get(getActivity()).component().plus(new SettingsModule()).inject(PinChangeDialogFragment.this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.pin_change_dialog, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // edtOldPin takes the current PIN, while edtPin and edtPin2 take the new PIN and its
        // repeat.
        final EditText edt = (EditText) v.findViewById(R.id.edtOldPin);
        final EditText edtNew = (EditText) v.findViewById(R.id.edtPin);
        final EditText edtNew2 = (EditText) v.findViewById(R.id.edtPin2);
        edt.requestFocus();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        Button btn = (Button) v.findViewById(R.id.button);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String pin = edt.getText().toString();
                // checkPin reloads the stored PIN before comparing, so a PIN saved since the
                // dialog opened is the one checked.
                if (settingsPresenter.checkPin(pin)) {
                    // Only the character count is checked: 123 is rejected, while 1234 or any
                    // longer entry passes.
                    if (edtNew.getText().length() < 4) {
                        edtNew.setError(getString(R.string.pin_must_be_4_digits));
                    } else {
                        String pinNew = edtNew.getText().toString();
                        String pinNew2 = edtNew2.getText().toString();
                        if (pinNew.equals(pinNew2)) {
                            // The cast that follows requires the host activity to be
                            // SettingsActivity.
                            settingsPresenter.saveStringPreferences("PIN", pinNew);
                            ((SettingsActivity) getActivity()).setPinLayout();
                            PinChangeDialogFragment.this.dismiss();
                            Toast.makeText(getContext(), getString(R.string.pin_changed), Toast.LENGTH_SHORT).show();
                        } else {
                            edtNew2.setError(getString(R.string.pin_no_match));
                        }
                    }
                } else {
                    edt.setError(getString(R.string.pin_incorrect));
                }
            }
        });
        //nastaveni tlacitka zruseni
        Button buttonCancel = (Button) v.findViewById(R.id.buttonCancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PinChangeDialogFragment.this.dismiss();
            }
        });
        return v;
    }

}
