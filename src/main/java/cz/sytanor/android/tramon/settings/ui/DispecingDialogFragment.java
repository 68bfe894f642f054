/*
 * Dialog that edits the stored dispecing number. onCreate injects the presenter. onCreateView
 * loads the saved number, pre-fills the field only if it fits the pattern, and wires two buttons.
 * Confirm strips spaces, checks the pattern again, saves the result under DISPECING_NUMBER, asks
 * the host SettingsActivity to redraw its number row and closes. Cancel only closes.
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

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TramonApplication;
import cz.sytanor.android.tramon.settings.inject.SettingsModule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class DispecingDialogFragment extends DialogFragment {

    /**
     * Holds the last value read from preferences or typed into the field. It is reloaded in
     * onResume and onCreateView and overwritten on each confirm click.
     */
    private String dispecingNumber;


    /**
     * The pattern is compiled once per view creation and reused by the confirm listener, which
     * replaces the matcher on every check.
     */
    private Pattern pattern;
    private Matcher matcher;

    @Inject
    SettingsPresenter settingsPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TramonApplication.get(getActivity()).component().plus(new SettingsModule()).inject(DispecingDialogFragment.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispecingNumber =  settingsPresenter.loadDispecingNumberPreferences();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.number_dialog, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        dispecingNumber =  settingsPresenter.loadDispecingNumberPreferences();
        final EditText edt = (EditText) v.findViewById(R.id.edtPin);
        edt.requestFocus();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Accepts a leading + or 00, then 42, then exactly ten digits and nothing else. For
        // example, +420123456789 matches, but +42012345678 does not, because it has only nine
        // digits after 42.
        pattern = Pattern.compile("(?:\\+|00)42[0-9]{10}");
        matcher = pattern.matcher(dispecingNumber);
        // A stored value that fails the pattern is not shown: the field stays empty and shows the
        // format error from the start.
        if (matcher.matches()) {
            edt.setText(dispecingNumber);
        } else {
            edt.setError(getString(R.string.number_format));
        }
        Button btn = (Button) v.findViewById(R.id.button);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dispecingNumber = edt.getText().toString();
                // Spaces are removed before matching, so +420 123 456 789 passes as +420123456789.
                // Other separators, such as dashes, still fail.
                matcher = pattern.matcher(dispecingNumber.replaceAll(" ",""));
                if (matcher.matches()) {
                    dispecingNumber = edt.getText().toString().replaceAll(" ","");
                    // The stripped form is what gets saved. The cast that follows requires the
                    // host to be SettingsActivity; otherwise it throws before the dialog closes.
                    settingsPresenter.saveStringPreferences("DISPECING_NUMBER", dispecingNumber);
                    ((SettingsActivity) getActivity()).setNumberLayout();
                    DispecingDialogFragment.this.dismiss();
                } else {
                    edt.setError(getString(R.string.number_format));
                }
            }
        });
        //nastaveni tlacitka zruseni
        Button buttonCancel = (Button) v.findViewById(R.id.buttonCancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DispecingDialogFragment.this.dismiss();
            }
        });
        return v;
    }
}
