/*
 * Wraps the Retrofit registration call. It builds the request from the current time and the FCM
 * token, and reports the outcome through a RestCallback instead of returning it. The call runs
 * synchronously, so the calling thread blocks until the server answers or the request fails.
 */
package cz.sytanor.android.tramon.registration.dataaccess;

import cz.sytanor.android.core.rest.RestCallback;
import cz.sytanor.android.core.rest.RestException;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmUserSettings;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public class RegistrationRestService {

    private final RegistrationRestApi restApi;

    @Inject
    public RegistrationRestService(RegistrationRestApi registrationRestApi) {
        this.restApi = registrationRestApi;
    }

    /**
     * A 2xx response goes to onSuccess, and an HTTP error or any throwable goes to onFailure. A
     * throwable escaping callback.onSuccess is caught by the same try and is also reported through
     * onFailure.
     */
    public void checkRegistration(String hashToken, String fcmToken, RestCallback<TrmTramonResponse> callback) {
        TrmUserSettings userSettings = new TrmUserSettings();
        userSettings.setFcmToken(fcmToken);
        TrmTramonRequest tramonRequest = new TrmTramonRequest();
        tramonRequest.setClientTime(System.currentTimeMillis());
        tramonRequest.setSaveUserSettings(userSettings);
        // Only the FCM token is sent as user settings, and server settings are not asked back in
        // the response.
        tramonRequest.setReturnTramonSettings(false);
        try {
            final Response<TrmTramonResponse> response = restApi.checkRegistration(hashToken, tramonRequest).execute();
            if (response.isSuccessful()) {
                Timber.d("Registration is successful");
                callback.onSuccess(response.body());
            } else {
                // The error body text becomes the exception message and the HTTP status is kept
                // with it, e.g. a 403 whose body reads X yields RestException(X, 403).
                String error = response.errorBody().string();
                Timber.d("Registration check failed: " + error);
                callback.onFailure(new RestException(error, response.code()));
            }
        } catch (Throwable e) {
            Timber.d("Registration check failed", e);
            callback.onFailure(new RestException("Registration check failed", e));
        }

    }

}
