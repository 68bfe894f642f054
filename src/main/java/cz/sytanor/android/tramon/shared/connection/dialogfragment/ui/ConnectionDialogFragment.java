/*
 * Non-cancelable dialog that shows a text passed under "key" in its arguments and offers a button
 * that opens HelpActivity. onCreateDialog copies the text into dialogText. onCreateView then
 * inflates the layout, binds the views and puts that text on the label, which relies on the
 * framework calling onCreateDialog first. setupComponent builds a ConnectionDialogComponent from
 * the app component and a module holding this fragment's context, and injects the presenter into
 * it.
 */
package cz.sytanor.android.tramon.shared.connection.dialogfragment.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.sytanor.android.core.mvp.MvpFragment;
import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.Help.ui.HelpActivity;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.shared.connection.dialogfragment.inject.ConnectionDialogModule;

public class ConnectionDialogFragment extends MvpFragment<ConnectionDialogPresenter, ConnectionDialogView> implements ConnectionDialogView {
    /**
     * Filled in onCreateDialog; it stays null until then.
     */
    String dialogText;
    @BindView(R.id.connectionDialogTV) TextView connectionDialogTV;
    @BindView(R.id.emergencyBtn) Button emergencyBtn;

    public ConnectionDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setCancelable(false);      // odmitne zruseni dialogu po kliku mimo plochu
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); // hide the title for dialog

        View rootView = inflater.inflate(R.layout.connection_dialog, container, false);
        // Must come after inflation and before the setText below, since connectionDialogTV stays
        // null until ButterKnife assigns it.
        ButterKnife.bind(this, rootView);

        connectionDialogTV.setText(dialogText);

        return rootView;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // plus creates a new subcomponent for each call, so each setup gets its own singleton
        // presenter.
        appComponent.plus(new ConnectionDialogModule(getContext())).inject(this);
    }


    /**
     * Called through the binder's click listener. It starts HelpActivity but does not dismiss this
     * dialog.
     */
    public void onEmergencyBtnClick(View view) {
        Intent intent = new Intent(getContext(), HelpActivity.class);
        startActivity(intent);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The fragment must be given an arguments Bundle, or this throws NullPointerException. A
        // missing or null "key" yields the empty default instead of null.
        dialogText = getArguments().getString("key", "");
        return dialog;
    }


    @Override
    public void onDestroyView() {
        // keeps a retained dialog from being dismissed together with its view
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }



}
