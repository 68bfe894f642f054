/*
 * Drives device registration by reading IMEI and SIM serial, storing a hash token, sending a
 * registration SMS and then running a registration check whose outcome picks the PIN dialog or a
 * toast. The check is a cached Observable kept in a retain fragment under TAG_RETAIN_FRAGMENT.
 * This lets onResume after recreation resubscribe to the same result instead of starting a new
 * check. Storing that observable uses the FragmentManager captured in onResume, so onResume has to
 * run before doRegistration. The registration and toast flags are read from the injected
 * preferences.
 */
package cz.sytanor.android.tramon.registration.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v7.preference.PreferenceManager;

import cz.sytanor.android.core.retainfragment.RetainFragmentHelper;
import cz.sytanor.android.core.utils.CryptUtil;
import cz.sytanor.android.core.utils.PhoneUtils;
import cz.sytanor.android.tramon.organization.dataaccess.OrganizationDao;
import cz.sytanor.android.tramon.registration.platform.RegistrationController;
import cz.sytanor.android.tramon.shared.config.platform.ConfigController;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionPresenter;
import cz.sytanor.android.tramon.shared.sync.platform.SyncIntentService;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RegistrationPresenter extends ConnectionPresenter<RegistrationView> {
    public static final String TAG_RETAIN_FRAGMENT = "retainFragment";

    private final RegistrationController registrationController;
    private final ConfigController configController;
    private OrganizationDao dao;

    private boolean toast = false;
    private int listTransportsSize;
    private String imei;
    private String simId;
    private String loadedSimId;
    private SharedPreferences prefs;
    private static final int WAIT_TIME = 3000;
    /**
     * FragmentManager captured in onResume and used to store and look up the retained observable.
     */
    private FragmentManager fr;

    public RegistrationPresenter(Context context, ConfigController configController, RegistrationController registrationController, SharedPreferences prefs) {
        super(context);
        this.prefs = prefs;
        this.registrationController = registrationController;
        this.configController = configController;
    }

    public void onResume(FragmentManager fr) {
        this.fr = fr;
        // True only when a check was started before recreation; the stored observable is cached,
        // so subscribing replays its earlier emission instead of calling checkRegistration again.
        if (RetainFragmentHelper.isNotNull(TAG_RETAIN_FRAGMENT, fr)) {
            Observable<ResponseBody> observable = (Observable<ResponseBody>) RetainFragmentHelper.getObjectOrNull(TAG_RETAIN_FRAGMENT, fr);
            observable
                    .subscribe(new Action1<ResponseBody>() {
                        @Override
                        public void call(ResponseBody responseBody) {
                            getView().hideRegDialog();
                            if (isRegistered()) {
                                getView().showPinDialog();
                            } else if (!wasShowed()) {
                                getView().showToast();
                                setWasShowed(true);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        }
    }

    public void doRegistration(final String imei, final String simID) {
        // Without READ_PHONE_STATE the method returns silently: no SMS is sent, no dialog is shown
        // and no check is started.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        registrationController.sendRegistrationSms(configController.getSmsGateway(), imei, simID);
        getView().showRegDialog();
        // Passing null as the bundle always makes getOrCreateObservable build a new observable,
        // replacing any retained one.
        Observable<ResponseBody> infoObservable = getOrCreateObservable(null, imei, simID);
        infoObservable.subscribe(new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody responseBody) {
                // The result arrives asynchronously on the main thread, and by then the view may
                // be gone, hence the check.
                if (getView() != null) {
                    getView().hideRegDialog();
                    if (isRegistered()) {
                        getView().showPinDialog();
                    } else {
                        getView().showToast();
                    }

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    public void readTelephoneInfo() {

        loadedSimId = loadStringPreferences();
        imei = PhoneUtils.getImeiNumber(getContext());
        simId = PhoneUtils.getSimSerialNumber(getContext());
        // The token is derived from the SIM serial and IMEI and saved both to the injected
        // preferences and to the default shared preferences, so readers of either store find the
        // same value.
        String hashToken = CryptUtil.encrypt(simId, imei);
        saveStringPreferences("HASH_TOKEN", hashToken);
        saveDefStringPreferences("HASH_TOKEN", hashToken);
        getView().setImeiSimTexts(imei, simId);
    }

    public void saveStringPreferences(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void saveDefStringPreferences(String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void saveBooleanPreferences(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String loadStringPreferences() {
        // Returns "def" when no SIM serial has been saved yet, for example before the PIN dialog
        // has stored SIM_ID.
        return prefs.getString("SIM_ID", "def");
    }


    /**
     * With a null bundle a fresh observable is always built; otherwise the retained one is reused,
     * and a new one is built only if none is stored.
     */
    private Observable<ResponseBody> getOrCreateObservable(final Bundle savedInstanceState, final String imei, final String simId) {
        Observable<ResponseBody> infoObservable;
        if (savedInstanceState == null) {
            infoObservable = createAndSetInfoObservable(imei, simId);
        } else {
            infoObservable = (Observable<ResponseBody>) RetainFragmentHelper.getObjectOrNull(TAG_RETAIN_FRAGMENT, fr);
            if (infoObservable == null) {
                infoObservable = createAndSetInfoObservable(imei, simId);
            }
        }
        return infoObservable;
    }

    // Builds a cached registration check and keeps it in the retain fragment so it survives recreation.
    private Observable<ResponseBody> createAndSetInfoObservable(final String imei, final String simId) {
        Observable<ResponseBody> infoObservable = Observable.create(
                new Observable.OnSubscribe<ResponseBody>() {
                    @Override
                    public void call(Subscriber<? super ResponseBody> subscriber) {
                        registrationController.checkRegistration(imei, simId, new RegistrationController.RegistrationCallback<TrmTramonResponse>() {
                            @Override
                            public void onSuccess(TrmTramonResponse response) {
                                // After a successful check, SyncIntentService is started from the
                                // presenter's context.
                                registrationController.setIsRegistered(true);
                                getContext().startService(new Intent(getContext(), SyncIntentService.class));
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                // Clearing the toast flag on failure lets the next onResume show
                                // the toast again.
                                registrationController.setIsRegistered(false);
                                setWasShowed(false);
                            }
                        });
                        // The null value is emitted as soon as checkRegistration returns,
                        // whichever callback runs, so subscribers ignore the body and decide from
                        // isRegistered().
                        subscriber.onNext(null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).cache();

        RetainFragmentHelper.setObject(TAG_RETAIN_FRAGMENT, fr, infoObservable);
        return infoObservable;
    }

    public boolean isRegistered() {
        // The flag is read under prefs_is_reg and defaults to false when nothing has been stored.
        return prefs.getBoolean("prefs_is_reg", false);
    }

    public boolean wasShowed() {
        return prefs.getBoolean("toast", false);
    }

    public void setWasShowed(boolean showed) {
        prefs.edit().putBoolean("toast", showed).apply();
    }

}
