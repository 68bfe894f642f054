/*
 * Shows a dialog of new messages and transports whenever a broadcast with MESSAGE_ACTION arrives
 * while a subclass of this activity is resumed. The receiver is registered in onResume and
 * unregistered in onPause, so broadcasts sent while the activity is paused are never seen. The
 * receiver builds the dialog through buildMessageDialog, whose positive button opens the messages
 * screen.
 */
package cz.sytanor.android.tramon.shared;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import cz.sytanor.android.core.mvp.MvpActivity;
import cz.sytanor.android.core.mvp.MvpPresenter;
import cz.sytanor.android.core.mvp.MvpView;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.messages.ui.MessagesActivity;

public abstract class AbstractSecureActivity<P extends MvpPresenter<V>, V extends MvpView>
        extends MvpActivity<P, V> {

    /**
     * Both extra keys must be on the broadcast intent; if either is missing, the receiver ignores
     * the intent.
     */
    public static final String EXTRA_FROM = "ext_from";
    public static final String EXTRA_BODY = "ext_body";
    /**
     * Action string the receiver's filter matches, so senders must use exactly this value.
     */
    public static final String MESSAGE_ACTION = "cz.sytanor.android.tramon.screen.common.gcm_message";

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra(EXTRA_FROM) && intent.hasExtra(EXTRA_BODY)) {
                String from = intent.getStringExtra(EXTRA_FROM);
                String body = intent.getStringExtra(EXTRA_BODY);

                //TODO přidat do bundle odpovídající nepřečtográ zprávy/ transporty.
                MaterialDialog dialog = buildMessageDialog(0, 0);
                dialog.show();
            }
        }
    };

    /**
     * Builds a dialog from the dialog_message layout without showing it, and fills its body with
     * both counts; for example, 3 and 1 give "Zprávy: 3" on one line and "Transporty: 1" on the
     * next. The caller decides when to show it.
     */
    protected MaterialDialog buildMessageDialog(int msgsCount, int transportsCount) {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("Nové zprávy a transporty")
                .customView(R.layout.dialog_message, true)
                .positiveText("Zprávy")
                .negativeText("Transporty")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The intent is built from the application context but is started from
                        // this activity, so the messages screen opens on this task.
                        Intent i = new Intent(getApplicationContext(), MessagesActivity.class);
                        i.putExtra("ALL MESSAGES", "");
                        startActivity(i);
                    }
                }).build();
        TextView view = (TextView) dialog.getCustomView().findViewById(R.id.textViewFrom);
        // The dialog_message layout must contain a view with id textViewBody; otherwise
        // findViewById returns null and the setText call below throws.
        TextView tvBody = (TextView) dialog.getCustomView().findViewById(R.id.textViewBody);
        tvBody.setText("Zprávy: " + msgsCount + "\nTransporty: " + transportsCount);
        return dialog;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unregistering a receiver that was never registered throws, so this call and the one in
        // onPause must stay paired.
        registerReceiver(mMessageReceiver, new IntentFilter(MESSAGE_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mMessageReceiver);
    }
}
