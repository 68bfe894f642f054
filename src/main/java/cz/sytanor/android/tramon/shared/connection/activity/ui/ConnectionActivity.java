/*
 * Base activity that watches device connectivity and server ping results, and shows or hides two
 * dialogs: one for no internet and one for no server. onResume checks the network and registers a
 * connectivity receiver, plus a ping receiver on the application context; onPause unregisters both
 * and dismisses the no-internet dialog. Regaining connectivity while the no-internet dialog is up
 * starts PingIntentService. Ping broadcasts carrying "ok" or "failed" then drive the server dialog
 * and the allOk hook. A boolean flag guards each show method so it never stacks a second copy.
 */
package cz.sytanor.android.tramon.shared.connection.activity.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import cz.sytanor.android.core.utils.NetworkUtils;
import cz.sytanor.android.tramon.shared.AbstractSecureActivity;
import cz.sytanor.android.tramon.shared.connection.dialogfragment.ui.ConnectionDialogFragment;
import cz.sytanor.android.tramon.shared.connection.dialogfragment.ui.ServerConnectionDialogFragment;
import cz.sytanor.android.tramon.shared.servercheck.platform.PingIntentService;

/**
 * Extends AbstractSecureActivity. Responds to server conectivity chages.
 */

public abstract class ConnectionActivity<P extends ConnectionPresenter<V>, V extends ConnectionView>
        extends AbstractSecureActivity<P, V> {

    /**
     * Platform connectivity-change broadcast action, used as the filter for receiver in onResume.
     */
    public static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * Fragment tags; the hide methods find the dialogs by these same tags, so show and hide must
     * use the same pair.
     */
    private final String CONNECTION_DIALOG = "connection_dialog";
    private final String CONNECTION_SERVER_DIALOG = "connection_server_dialog";
    /**
     * Set when the server dialog is requested and cleared by hideNoServerAvailableDialog and
     * onBackPressed; it is the only flag kept in the saved instance state.
     */
    protected boolean isServerDialogShown = false;
    protected boolean isNoInternetDialogShown = false;
    protected boolean restoreServerDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Reads the flag written in onSaveInstanceState; a bundle without the key yields
            // false.
            isServerDialogShown = savedInstanceState.getBoolean("isServerDialogShown", false);
            if (isServerDialogShown) {
                showNoServerAvailableDialog(this.getClass().getName());
            }
        }
}

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume because onPause dismisses this dialog, so it is shown again if
        // the device is still offline.
        if(!NetworkUtils.isNetworkConnectionAvailable(this.getApplicationContext()) && !isNoInternetDialogShown) {
            this.showNoInternetConnectionDialog();
        }
        //-- Register a connection change receiver
        registerReceiver(receiver, new IntentFilter(CONNECTIVITY_CHANGE));
        // Registered on the application context, so unregisterPingReciever must use that same
        // context to remove it.
        registerPingReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Exceptions from unregistering are logged at info level and swallowed, so onPause still
        // goes on to hide the dialog.
        try {
            unregisterReceiver(receiver);
            unregisterPingReciever();
        } catch (Exception e) {
            Log.i("Exception e :", "e -" + e.getMessage().toString() +" but we dont care");
        }
        this.hideNoInternetConnectionDialog();
    }

    //-- Save dialogue showing status
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the server flag is saved; the no-internet dialog is rebuilt from the network state
        // in onResume.
        outState.putBoolean("isServerDialogShown", this.isServerDialogShown);
    }

    /**
     * Shows custom fragment dialog INTERNET CONNECTION
     */
    public void showNoInternetConnectionDialog() {
        // Stops repeated calls from adding a second dialog fragment while one is already
        // requested.
        if(!this.isNoInternetDialogShown){
            Bundle args = new Bundle();
            args.putString("key", "No internet available. Please open settings and enable connection.");
            ConnectionDialogFragment myDiag = new ConnectionDialogFragment();
            myDiag.setArguments(args);
            this.isNoInternetDialogShown = true;
            myDiag.show(getSupportFragmentManager(), CONNECTION_DIALOG);
        }
    }

    /**
     * Hides custom fragment dialog INTERNET CONNECTION
     */
    public void hideNoInternetConnectionDialog() {
        // If no fragment carries the tag, the flag is left unchanged.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CONNECTION_DIALOG);
        if (fragment != null) {
            this.isNoInternetDialogShown = false;
            ((ConnectionDialogFragment) fragment).dismiss();
        }
    }

    /**
     * Shows custom fragment dialog SERVER CONNECTION
     */
    public void showNoServerAvailableDialog(String contextKey) {
        if(!this.isServerDialogShown) {
            Bundle args = new Bundle();
            args.putString("key", "Operation failed. No server available");
            // Callers in this class pass the activity's class name as contextKey.
            args.putString("contextkey", contextKey);
            ServerConnectionDialogFragment myDiag = new ServerConnectionDialogFragment();
            myDiag.setArguments(args);
            this.isServerDialogShown = true;
            myDiag.show(getSupportFragmentManager(), CONNECTION_SERVER_DIALOG);
        }
    }

    /**
     * Hides custom fragment dialog SERVER CONNECTION
     */
    public void hideNoServerAvailableDialog() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CONNECTION_SERVER_DIALOG);
        if (fragment != null) {
            this.isServerDialogShown = false;
            ((ServerConnectionDialogFragment) fragment).dismiss();
        }
    }

    /**
     * Registers a receiver for server ping results
     */
    public void registerPingReceiver(){
        // Ping results arrive as broadcasts with this action and a "ping" string extra, which
        // isServerAvailableReceiver reads.
        this.getApplicationContext().registerReceiver(this.isServerAvailableReceiver,
                new IntentFilter("cz.sytanor.android.tramon.shared.servercheck.ping"));
    }

    /**
     * Unregister ping receiver
     */
    public void unregisterPingReciever(){
        this.getApplicationContext().unregisterReceiver(this.isServerAvailableReceiver);
    }

    /**
     * Receiver which listens to connectivity chages
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            NetworkInfo info = extras.getParcelable("networkInfo");
            NetworkInfo.State state = info.getState();
            String message = state.name();
            // Only DISCONNECTED and DISCONNECTING count as offline; every other state, such as
            // CONNECTING, goes to the else branch.
            if (message.equals("DISCONNECTED") ||message.equals("DISCONNECTING")) {
                // The no-internet dialog is not shown while the server dialog is up.
                if(!isServerDialogShown&& !isNoInternetDialogShown) {
                    showNoInternetConnectionDialog();
                }
            } else {
                // Example: the no-internet dialog is up and a CONNECTED broadcast arrives, so the
                // dialog is dismissed and a ping is started with ext_sync_transports set to true.
                if(isNoInternetDialogShown) {
                    hideNoInternetConnectionDialog();
                    Intent i = new Intent(getApplicationContext(), PingIntentService.class);
                    i.putExtra("ext_sync_transports", true);
                    getApplicationContext().startService(i);
                }
            }
        }
    };

    /**
     * Receiver which listens to server connectivity status
     */
    private BroadcastReceiver isServerAvailableReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to an empty string, so a null intent matches neither branch.
            String val = "";
            if(intent != null){
                val =  intent.getExtras().getString("ping");
            }
            if (val.equals("failed")) {
                if (!isServerDialogShown && !isNoInternetDialogShown) {
                    showNoServerAvailableDialog(ConnectionActivity.this.getClass().getName());

                }
            } else if (val.equals("ok")) {
                // An "ok" result only acts after a failure dialog; allOk runs once the server
                // dialog is hidden and no no-internet dialog is flagged.
                if (isServerDialogShown) {
                    hideNoServerAvailableDialog();
                    if(!isNoInternetDialogShown) {
                        ConnectionActivity.this.allOk();
                }
            }
        }
    }
    };

    /**
     * Subclass hook called when the server becomes reachable again after the server dialog was
     * shown.
     */
    public abstract void allOk();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Resets the server flag so a later failed ping can show the dialog again.
        isServerDialogShown = false;
    }
}
