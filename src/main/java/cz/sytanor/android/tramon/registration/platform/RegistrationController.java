/*
 * Handles device registration. It can send an SMS carrying the SIM id and IMEI, and it polls the
 * server until registration is confirmed or a time budget runs out. Each polling pass runs on the
 * calling thread: it reads the current FCM token, makes a blocking request through
 * RegistrationRestService, then sleeps inside that service's callback. A registered flag lives in
 * SharedPreferences; checkRegistration itself never writes it.
 */
package cz.sytanor.android.tramon.registration.platform;

import android.content.SharedPreferences;
import android.telephony.SmsManager;

import cz.sytanor.android.core.rest.RestCallback;
import cz.sytanor.android.core.utils.CryptUtil;
import cz.sytanor.android.tramon.registration.dataaccess.RegistrationRestService;
import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingTokenProcessor;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ResponseCode;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import timber.log.Timber;

public class RegistrationController {
    /**
     * The budget is 60 * 3 * 1000 = 180000 ms, and RETRY_INTERVAL is subtracted once per pass. The
     * budget therefore counts passes, not wall time, and slow requests stretch the real duration
     * past three minutes.
     */
    public static final long INIT_WAIT_TIME = 60 * 3 * 1000;
    public static final int RETRY_INTERVAL = 5 * 1000;

    public static final String PREF_IS_REGISTERED = "prefs_is_reg";

    private final RegistrationRestService restApiService;
    private final CloudMessagingTokenProcessor tokenProcessor;
    private final SharedPreferences prefs;
    private final SmsManager smsManager;

    @Inject
    public RegistrationController(SharedPreferences prefs,
                                  RegistrationRestService restApiService,
                                  CloudMessagingTokenProcessor tokenProcessor,
                                  SmsManager smsManager) {
        this.prefs = prefs;
        this.restApiService = restApiService;
        this.tokenProcessor = tokenProcessor;
        this.smsManager = smsManager;
    }

    /**
     * The message joins a fixed prefix, the SIM id and the IMEI with ampersands, e.g. S1 and I1
     * give tramon&S1&I1. No sent or delivery intents are passed, so the outcome is not reported
     * back.
     */
    public void sendRegistrationSms(String smsGateway, String imei, String simID) {
        // the gateway number is fixed; the smsGateway argument is not used
        final String SMS_GATEWAY_NUMBER = "+420555000000";
        String smsText = "tramon&" + simID + "&" + imei;
        smsManager.sendTextMessage(SMS_GATEWAY_NUMBER, null, smsText, null, null);
        Timber.d("Registration SMS sent: " + smsText + " to number: " + SMS_GATEWAY_NUMBER);
    }

    /**
     * Blocks until callback.onSuccess or callback.onFailure has been called once; non-OK answers
     * and request failures only lead to another pass. Calling it on the UI thread freezes that
     * thread for the whole polling time.
     */
    public void checkRegistration(String imei, String simId, final RegistrationCallback<TrmTramonResponse> callback) {
        // Atomics let the anonymous callback change these captured locals, which must be
        // effectively final; all of it runs on one thread.
        final AtomicBoolean run = new AtomicBoolean(true);
        final AtomicLong timeout = new AtomicLong(INIT_WAIT_TIME);

        // Depends only on simId and imei, so it is computed once and reused on every pass.
        final String hashToken = CryptUtil.encrypt(simId, imei);

        while (run.get()) {
            // Read inside the loop so that a token refreshed during polling is sent on the next
            // pass.
            final String fcmToken = tokenProcessor.getToken();

            // check registration
            restApiService.checkRegistration(hashToken, fcmToken, new RestCallback<TrmTramonResponse>() {
                @Override
                public void onSuccess(TrmTramonResponse response) {
                    // Only ResponseCode.OK stops polling; any other code falls through to the
                    // sleep and a retry. The sleep also runs after success, so the method returns
                    // about five seconds after onSuccess.
                    if (ResponseCode.OK.equals(response.getResponseCode())) {
                        run.set(false);
                        callback.onSuccess(response);
                    }
                    // wait
                    try {
                        Thread.sleep(RETRY_INTERVAL);
                    } catch (InterruptedException e) {
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // Only throwables with a cause are logged, such as those wrapped by the
                    // service's catch block; the pass still ends with the sleep.
                    if (t != null && t.getCause() != null) {
                        Timber.e(t, "");
                    }
                    // wait
                    try {
                        Thread.sleep(RETRY_INTERVAL);
                    } catch (InterruptedException e) {
                    }
                }
            });

            // With 5000 ms steps from 180000 the budget reaches exactly 0, so this fires on the
            // 37th pass, after that pass's request, unless that request confirmed the registration.
            if (run.get() && timeout.get() <= 1) {
                run.set(false);
                Timber.d("Time for registration expired");
                callback.onFailure(new Exception("Registration timeout"));
            }

            // The budget drops after the check, so the logged remaining seconds run 175, 170, …
            // and end at -5 after the 37th pass.
            timeout.set(timeout.get() - RETRY_INTERVAL);
            Timber.d("Remaining %d. second", timeout.get() / 1000);
        }
    }

    public boolean isRegistered() {
        // Defaults to false when the flag was never written.
        return prefs.getBoolean(PREF_IS_REGISTERED, false);
    }

    public void setIsRegistered(boolean isRegistered) {
        // apply() updates the in-memory value at once and writes to disk in the background, so
        // isRegistered sees the new value immediately.
        prefs.edit().putBoolean(PREF_IS_REGISTERED, isRegistered).apply();
    }

    /**
     * On timeout, onFailure receives a plain Exception whose message is "Registration timeout".
     */
    public interface RegistrationCallback<T> {

        void onSuccess(T result);

        void onFailure(Throwable throwable);

    }

}
