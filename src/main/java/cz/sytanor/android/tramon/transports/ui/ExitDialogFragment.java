/*
 * Shows a yes/no dialog that finishes the hosting activity on yes. No, back or an outside tap only
 * closes the dialog.
 */
package cz.sytanor.android.tramon.transports.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import cz.sytanor.android.tramon.R;

/**
 * Asks before leaving the app while a transport is sending its GPS position.
 */
public class ExitDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialDialog.Builder(getActivity())
                .content(R.string.exit_gps_running)
                .positiveText(R.string.dialog_yes)
                .negativeText(R.string.dialog_no)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Finishes the activity currently hosting the dialog, looked up when the
                        // tap happens, and leaves any other activities of the app alone.
                        getActivity().finish();
                    }
                })
                .build();
    }
}
