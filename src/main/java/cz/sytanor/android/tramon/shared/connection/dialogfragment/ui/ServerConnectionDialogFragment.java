/*
 * Dialog that shows a text from its arguments and a refresh control that starts PingIntentService
 * with "ext_sync_transports" set to true. The arguments carry the text under "key" and a class
 * name under "contextkey". onCreateDialog copies both into fields, and onCreateView then uses
 * them. Whether the user can dismiss the dialog depends on that class name: it is non-cancelable
 * when the name matches the splash screen activity and cancelable otherwise. Unlike
 * ConnectionDialogFragment, it extends DialogFragment directly and has no presenter or injection.
 */
package cz.sytanor.android.tramon.shared.connection.dialogfragment.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.shared.servercheck.platform.PingIntentService;

public class ServerConnectionDialogFragment extends DialogFragment {
    String dialogText;
    /**
     * Fully qualified name of the caller; it must be set before onCreateView, which dereferences
     * it.
     */
    String contextClass;

    @BindView(R.id.connectionDialogTV) TextView connectionDialogTv;


    public ServerConnectionDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); // hide the title for dialog
        // The comparison ignores case. A missing "contextkey" falls back to the empty default,
        // which never matches, so the dialog becomes cancelable.
        if (contextClass.equalsIgnoreCase("cz.sytanor.android.tramon.splashscreen.ui.SplashScreenActivity")) {
            // pri SplashScreenActivity neni mozne dialog kliknutim mimo zrusit
            this.setCancelable(false);
        } else {
            this.setCancelable(true);
        }

        View rootView = inflater.inflate(R.layout.connection_noserver_dialog, container, false);
        ButterKnife.bind(this, rootView);

        connectionDialogTv.setText(dialogText);

        return rootView;
    }

    /**
     * Each click sends another start request to the service, and the dialog stays open.
     */
    @OnClick({R.id.refresh})
    public void onRefreshBtnClick(View view) {
        Intent pingIntent = new Intent(getContext(), PingIntentService.class);
        pingIntent.putExtra("ext_sync_transports", true);
        getContext().startService(pingIntent);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialogText = getArguments().getString("key", "");
        // getArguments must be non-null here, as in ConnectionDialogFragment.
        contextClass = getArguments().getString("contextkey", "");

        return dialog;
    }


    @Override
    public void onDestroyView() {
        // keeps a retained dialog from being dismissed together with its view
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }

        super.onDestroyView();
    }



}
