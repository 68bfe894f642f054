/*
 * Keeps the device's FCM token in SharedPreferences and uploads it to the server through
 * TokenUpdateRestApi. The upload is a TrmTramonRequest that carries the token inside user
 * settings. updateToken fetches a fresh token from FirebaseInstanceId, stores it, and sends it
 * with the caller's hash token. getToken returns the stored token and asks Firebase only when none
 * is stored.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.platform;

import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;
import com.google.firebase.iid.FirebaseInstanceId;

import cz.sytanor.android.tramon.shared.cloudmessaging.dataaccess.TokenUpdateRestApi;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmUserSettings;

import java.io.IOException;

import timber.log.Timber;

public class CloudMessagingTokenProcessor {

    public static final String PREF_FCM_TOKEN = "fcm_token";

    private final SharedPreferences preferences;
    private final TokenUpdateRestApi tokenUpdateRestApi;
    private final JobManager jobManager;

    public CloudMessagingTokenProcessor(SharedPreferences preferences, TokenUpdateRestApi tokenUpdateRestApi, JobManager jobManager) {
        this.preferences = preferences;
        this.tokenUpdateRestApi = tokenUpdateRestApi;
        this.jobManager = jobManager;
    }

    public void updateToken(String hashToken) {
        // The token is saved before it is sent, so it stays stored even if the upload then fails.
        String token = createAndSaveToken();
        sendToken(hashToken, token);
    }

    public void sendToken(String hashToken, String token) {
        Timber.d("Sending new FCM token: %s", token);
        final TrmTramonRequest request = createRequest(token);
        try {
            // execute() runs the request synchronously on the calling thread. The response is not
            // inspected, so an HTTP error status still reaches saveToken. Only an IOException
            // skips that save.
            tokenUpdateRestApi.tokenUpdate(hashToken, request).execute();
            saveToken(token);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private static TrmTramonRequest createRequest(String fcmToken) {
        final TrmUserSettings tramonSettings = new TrmUserSettings();
        tramonSettings.setFcmToken(fcmToken);
        final TrmTramonRequest request = new TrmTramonRequest();
        request.setSaveUserSettings(tramonSettings);
        return request;
    }

    //region Save/load

    void saveToken(String token) {
        // apply() writes to disk asynchronously, but readers of the same SharedPreferences see the
        // new value at once.
        preferences.edit().putString(PREF_FCM_TOKEN, token).apply();
        Timber.d("New FCM token saved: %s", token);
    }

    public String createAndSaveToken() {
        // Each call asks Firebase again and overwrites the stored value.
        String newToken = FirebaseInstanceId.getInstance().getToken();
        saveToken(newToken);
        return newToken;
    }

    boolean hasToken() {
        // A token counts as present only when the key holds a non-null string.
        return preferences.getString(PREF_FCM_TOKEN, null) != null;
    }

    public String getToken() {
        // The first call with nothing stored fetches and saves a token. Later calls read the saved
        // value.
        if (!hasToken()) {
            return createAndSaveToken();
        }
        return preferences.getString(PREF_FCM_TOKEN, null);
    }

    //endregion
}
