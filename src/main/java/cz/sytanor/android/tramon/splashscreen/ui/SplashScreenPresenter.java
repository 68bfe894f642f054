/*
 * Decides where the launch screen goes next from stored preferences and the device SIM, and
 * provides the helpers the activity calls. checkRegistration loads the stored PIN and SIM ID into
 * fields, reads the current SIM serial, and calls exactly one navigation method on the view. The
 * other methods read or write the shared SharedPreferences: the lock-screen flag, the registration
 * flag, the language index and a dialog flag. It also starts the sync service and subscribes to
 * the update controller's version check.
 */
package cz.sytanor.android.tramon.splashscreen.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import cz.sytanor.android.core.utils.LocaleUtils;
import cz.sytanor.android.core.utils.PhoneUtils;
import cz.sytanor.android.tramon.shared.appupdate.platform.AppUpdateController;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionPresenter;
import cz.sytanor.android.tramon.shared.sync.platform.SyncIntentService;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SplashScreenPresenter extends ConnectionPresenter<SplashScreenView> {

	public static final String PREF_IS_REGISTERED = "prefs_is_reg";
	private String loadedSimId;
	private final SharedPreferences prefs;
	private String pin;
	private String simId;
	private final AppUpdateController updateController;

	@Inject
	public SplashScreenPresenter(Context context, SharedPreferences prefs, AppUpdateController updateController) {
		super(context);
		this.prefs = prefs;
		this.updateController = updateController;
		// Every new presenter resets DIALOG_SHOW to false. apply writes asynchronously, so the
		// constructor does not wait for the disk.
		saveMessagesDialogPreferences("DIALOG_SHOW", false);

	}

	public void saveMessagesDialogPreferences(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}


	/**
	 * Branch order matters, and the first match wins. Example: a stored SIM_ID that was never
	 * saved reads as def, so the user goes to registration. Stored A1 with device B2 goes to the
	 * SIM screen. Stored and device A1, PIN 1234 and registered goes to the lock screen. A PIN
	 * left at its default non fails isNumeric and falls through to registration.
	 */
	public void checkRegistration() {

		// These loads must run before the comparisons, because they fill loadedSimId and pin.
		loadPinPreferences();
		loadSimPreferences();
		simId = PhoneUtils.getSimSerialNumber(getContext());

		/** No SIM card */
		if (simId == null) {
			Toast.makeText(getContext(), "No sim card present", Toast.LENGTH_LONG).show();
			getView().goToLockScreenActivity();
		}

		/** Neni vyplnen SIM_ID */
		else if (loadedSimId.equals("def")) {
			getView().goToRegistrationActivity();
		}

		/** Vlozena jina kartu nez ta co je ulozena */
		else if (!loadedSimId.equals(simId)) {
			getView().goToSimActivity();
		}

		/** Karta je spravna a je registrovana -> go to LockScreen */
		else if (loadedSimId.equals(simId) && isNumeric(pin) && isRegistered()) {
			getView().goToLockScreenActivity();
		}

		/** Jine problemy -> go to Registration */
		else {
			getView().goToRegistrationActivity();

		}
	}

	public void startService() {
		getContext().startService(new Intent(getContext(), SyncIntentService.class));
	}

	public void checkNewApkVersion() {
		// Both callbacks are empty, so the emitted value and any error are dropped; the version
		// check runs on a new thread.
		updateController.checkNewAppVersion() .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())			.subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
			}
		});
	}

	/**
	 * Blocks the calling thread until the ping process exits. Exit code 0 gives true, any other
	 * code gives false, and an IOException or interrupt also leaves false.
	 */
	public boolean isOnline() {
		Runtime runtime = Runtime.getRuntime();
		boolean connected = false;
		try {
			Process ipProcess = runtime.exec("/system/bin/ping -c 1 8.8.8.8");
			int exitValue = ipProcess.waitFor();
			connected = (exitValue == 0);
		} catch (IOException | InterruptedException e) {
			e.printStackTrace();
		}
		return connected;
	}

	/**
	 * Passes anything Double.parseDouble accepts: 1234 and 12.5 both give true, non gives false.
	 */
	private boolean isNumeric(String str) {
		try {
			Double.parseDouble(str);
		} catch (NumberFormatException nfe) {
			return false;
		}

		return true;
	}
	/** Load PIN preferences */
	public void loadPinPreferences() {
		pin = prefs.getString("PIN", "non");
	}
	/*** Load SIM ID preferences */
	public void loadSimPreferences() {
		loadedSimId = prefs.getString("SIM_ID", "def");
	}

	/** Load is lock screen checked preferences */
	public boolean loadIsCheckedPreferences() {
		return prefs.getBoolean("IS_LOCK_SCREEN_CHECKED", false);
	}

	/** Kontrola, jestli je prihlasen */
	public boolean isRegistered() {
		return prefs.getBoolean(PREF_IS_REGISTERED, false);
	}

	public void setLocale() {
		// The value -1 marks a missing key. The first call applies index 0 and stores it, so later
		// calls take the else branch with the saved index.
		int languageIndex = prefs.getInt("mLanguageIndex", -1);
		if (languageIndex == -1){
			LocaleUtils.setLocale(getContext(), 0);
			prefs.edit().putInt("mLanguageIndex", 0).apply();
		} else {
			LocaleUtils.setLocale(getContext(), languageIndex);
		}
	}

}
