/*
 * Shows a cancelable, title-less dialog for one transport, with two buttons that open the messages
 * screen or the traffic screen. getInstance stores the transport's numeric id and UUID in the
 * arguments, and onCreate reads them back. Each click handler passes one of them to the opened
 * activity and then dismisses the dialog.
 */
package cz.sytanor.android.tramon.transmenu.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.ButterKnife;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.messages.ui.MessagesActivity;
import cz.sytanor.android.tramon.traffic.ui.TrafficActivity;

public class InfoDialogFragment extends DialogFragment {
    public final static String INFO_DIALOG_TAG = "info_dialog_tag";
    private long mTransportId;
    private String mTransportUuid;

    // Bound and wired to the click handlers by InfoDialogFragment$$ViewBinder
    Button messagesBtn;
    Button traffInfoBtn;

    public InfoDialogFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps mTransportId and mTransportUuid through rotation.
        // onDestroyView works with this so that the dialog survives its view being rebuilt.
        setRetainInstance(true);
        Bundle args = getArguments(); // To receive argument from calling activity (argument sent as intent)
        // Without arguments, as when built by the plain constructor, the id stays 0 and the UUID
        // stays null.
        if (args != null) {
            mTransportId = getArguments().getLong("transportID");
            mTransportUuid = getArguments().getString("transportUuid");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.setCancelable(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.info_dialog, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }
    @Override
    public void onDestroyView() {
        // Clearing the dismiss message stops the retained dialog from being dismissed when its
        // view is destroyed during a configuration change.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }



    public static InfoDialogFragment getInstance(long id, String uuid) {
        InfoDialogFragment fragment = new InfoDialogFragment();
        Bundle args = new Bundle();
        args.putLong("transportID", id);
        args.putString("transportUuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    public void onMessagesBtnClick(View v) {
        Intent messagesIntent = new Intent (getActivity().getApplicationContext(), MessagesActivity.class);
        messagesIntent.putExtra("ext_transport_id", mTransportUuid);
        // Before opening messages, the stored filter position is reset to -1 in the shared
        // preferences.
        deleteInstanceStatePreferences("filterPosition");
        startActivity(messagesIntent);
        dismiss();
    }
    public void onTrafficBtnClick(View v) {
        Intent trafficIntent = new Intent (getActivity().getApplicationContext(), TrafficActivity.class);
        trafficIntent.putExtra("ext_transport_id", mTransportId);
        startActivity(trafficIntent);
        dismiss();
    }

    /**
     * Writes -1 under the given key in the private "MyPref" preferences. apply saves
     * asynchronously, so the call returns before the write reaches disk.
     */
    public void deleteInstanceStatePreferences(String key) {
        SharedPreferences prefs = this.getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        prefs.edit().putInt(key, -1).apply();
    }
}
