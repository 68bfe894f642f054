/*
 * Shows a single OK dialog with the start time of a transport. The time comes from a millisecond
 * timestamp kept in the fragment arguments, so the dialog survives recreation.
 */
package cz.sytanor.android.tramon.transports.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import cz.sytanor.android.core.utils.DateUtils;
import cz.sytanor.android.tramon.R;

import java.util.Date;

/**
 * Tells that a transport which has not begun yet can be opened from its start time.
 */
public class StartTranspDialogFragment extends DialogFragment {

    private static final String ARG_VALID_FROM = "arg_valid_from";

    /**
     * validFrom is in epoch milliseconds, the unit java.util.Date expects when the dialog is
     * built.
     */
    public static StartTranspDialogFragment getInstance(Long validFrom) {
        StartTranspDialogFragment fragment = new StartTranspDialogFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_VALID_FROM, validFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The timestamp is formatted with FORMATTER_PRETTY2, and the resulting text fills the
        // argument of transport_starts_at.
        String start = DateUtils.toString(new Date(getArguments().getLong(ARG_VALID_FROM)),
                DateUtils.FORMATTER_PRETTY2);
        return new MaterialDialog.Builder(getActivity())
                .content(getString(R.string.transport_starts_at, start))
                .positiveText(R.string.dialog_ok)
                .build();
    }
}
