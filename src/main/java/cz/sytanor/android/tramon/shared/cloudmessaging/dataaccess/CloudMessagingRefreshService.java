/*
 * Reacts to Firebase instance-ID token refreshes. It passes the hash saved under "HASH_TOKEN" in
 * the app's default shared preferences to CloudMessagingController.onTokenRefresh. The controller
 * is injected from the application component in onCreate, which runs before the service receives
 * callbacks, so it is set when onTokenRefresh is called.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.dataaccess;

import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceIdService;

import cz.sytanor.android.core.utils.PhoneUtils;
import cz.sytanor.android.tramon.TramonApplication;
import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingController;

import javax.inject.Inject;

import timber.log.Timber;

public class CloudMessagingRefreshService extends FirebaseInstanceIdService {

    @Inject
    CloudMessagingController controller;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("Cloud messaging refresh service initialized.");
        setupComponents();
    }

    public void setupComponents() {
        TramonApplication.get(this).component().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        Timber.d("Token refresh called");
        PhoneUtils.getImeiNumber(getApplicationContext());
        PhoneUtils.getSimSerialNumber(getApplicationContext());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // When no hash has been saved, the fixed fallback "def" is passed on instead of null.
        String hashToken = preferences.getString("HASH_TOKEN", "def");
        controller.onTokenRefresh(hashToken);
    }
}
