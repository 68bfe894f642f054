/*
 * Builds a yes/no MaterialDialog whose question depends on which status button opened it; a given
 * distance string is shown above the question. Each answer is posted on the default EventBus as a
 * StatusChangeDialogClickEvent with an id and a yes or no flag. The fragment returns nothing to
 * its caller directly. The arguments live in the fragment Bundle, so a recreated dialog shows the
 * same question.
 */
package cz.sytanor.android.tramon.transmenu.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.transmenu.domain.StatusChangeDialogClickEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks to confirm a status change and posts the answer as a StatusChangeDialogClickEvent. The
 * second end dialog (button id 0, with the distance) answers with id 111.
 */
public class StatusChangeDialogFragment extends DialogFragment {

    private static final String ARG_BUTTON_ID = "arg_button_id";
    private static final String ARG_DISTANCE = "arg_distance";
    /**
     * Package-private, so other classes in this package can recognise the answer to the final end
     * confirmation.
     */
    static final int END_CONFIRMED_ID = 111;

    /**
     * distance may be null; it is stored as given and shown only when present.
     */
    public static StatusChangeDialogFragment getInstance(int buttonId, String distance) {
        StatusChangeDialogFragment fragment = new StatusChangeDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_BUTTON_ID, buttonId);
        args.putString(ARG_DISTANCE, distance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final int buttonId = getArguments().getInt(ARG_BUTTON_ID);
        String distance = getArguments().getString(ARG_DISTANCE);
        // Example: buttonId 0 gives eventId 111. buttonId R.id.buttonStart gives R.id.buttonStart
        // itself, so listeners can tell which button an answer belongs to.
        final int eventId = buttonId == 0 ? END_CONFIRMED_ID : buttonId;

        String question;
        if (buttonId == R.id.buttonStart) {
            question = getString(R.string.status_change_start);
        } else if (buttonId == R.id.buttonTechnicalBreak) {
            question = getString(R.string.status_change_break);
        } else if (buttonId == R.id.buttonEnd) {
            question = getString(R.string.status_change_end);
        } else {
            // Any id other than the three buttons, 0 included, gets the final end-confirmation
            // text.
            question = getString(R.string.status_change_end_confirm);
        }
        if (distance != null) {
            // Example: distance "12 km" with the start question shows "12 km", a blank line, and
            // then the start question.
            question = distance + "\n\n" + question;
        }

        return new MaterialDialog.Builder(getActivity())
                .content(question)
                .positiveText(R.string.dialog_yes)
                .negativeText(R.string.dialog_no)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Dismissing with back or an outside tap calls neither callback, so no
                        // event is posted at all. With no subscriber registered, the answer goes
                        // nowhere.
                        EventBus.getDefault().post(new StatusChangeDialogClickEvent(eventId, true));
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        EventBus.getDefault().post(new StatusChangeDialogClickEvent(eventId, false));
                    }
                })
                .build();
    }
}
