/*
 * Shows a cancellable, title-less dialog with a transports count and a messages count, plus three
 * tappable areas. getInstance stores both counts in the argument bundle. onCreate reads them back
 * into fields. onCreateView then inflates the layout, binds views through the generated binder and
 * writes the counts as text. Tapping messages opens MessagesActivity and closes the dialog,
 * tapping transports only closes it, and tapping traffic runs an empty handler.
 */
package cz.sytanor.android.tramon.transports.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.sytanor.android.core.widget.TypefaceTextView;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.messages.ui.MessagesActivity;

public class TutorialDialogFragment extends DialogFragment {

    public static final String TUT_DIALOG = "tut_dialog";
    private int transports;
    private int messages;

    @BindView(R.id.messagesLayout)
    LinearLayout messagesLayout;
    @BindView(R.id.transportsLayout)
    LinearLayout transportsLayout;
    @BindView(R.id.trafficLayout)
    LinearLayout trafficLayout;
    @BindView(R.id.messagesCount)
    TypefaceTextView messagesCount;
    @BindView(R.id.transportsCount)
    TypefaceTextView transportsCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments both counts keep their default of 0.
        if (args != null) {
            transports = getArguments().getInt("transports");
            messages = getArguments().getInt("messages");
        }

    }

    // Inflate the view for the fragment based on layout XML
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Back press or an outside touch may dismiss the dialog.
        this.setCancelable(true);
        // request a window without the title
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_tutorial, container, false);
        // This must precede the setText calls below, since the bound fields stay null until bind
        // fills them.
        ButterKnife.bind(this, view);

        // Concatenation turns the int into text; passing the int straight to setText would treat
        // it as a string resource id.
        transportsCount.setText("" + transports);
        messagesCount.setText("" + messages);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // For a retained fragment, clearing the dismiss message keeps the dialog torn down with
        // the view from reporting a dismissal.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    /**
     * The counts travel in the argument bundle, so they are restored when the fragment is
     * recreated. These keys must match the ones read in onCreate.
     */
    public static TutorialDialogFragment getInstance(int transports, int messagess) {
        TutorialDialogFragment tutDialog = new TutorialDialogFragment();
        Bundle args = new Bundle();

        args.putInt("transports", transports);
        args.putInt("messages", messagess);

        tutDialog.setArguments(args);
        return tutDialog;
    }


    @OnClick(R.id.messagesLayout)
    public void onTouchMessagessBtn(View view) {
        Intent i = new Intent(getContext(), MessagesActivity.class);
        i.putExtra("ALL MESSAGES", "");
        startActivity(i);
        // The activity is started before dismiss, so the tap both navigates and closes the dialog.
        dismiss();
    }

    @OnClick(R.id.transportsLayout)
    public void onTouchTransportsBtn(View view) {
        dismiss();
    }

    @OnClick(R.id.trafficLayout)
    public void onTouchTrafficBtn(View view) {
    }


}
