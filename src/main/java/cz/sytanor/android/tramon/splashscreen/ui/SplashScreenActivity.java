/*
 * Runs the launch screen. On creation it starts an app-version check and a sync service through
 * the presenter. waitTime then checks runtime permissions off the main thread, pauses three
 * seconds when they are held, and returns to the main thread. Missing permissions trigger a
 * request, whose answer either continues or closes the screen. Granted permissions lead to the
 * presenter's checkRegistration, which calls back exactly one goTo method here, and each of those
 * starts the next screen and finishes this one. allOk reruns the wait-and-check sequence.
 */
package cz.sytanor.android.tramon.splashscreen.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import cz.sytanor.android.core.utils.PermissionsUtils;
import cz.sytanor.android.tramon.AppComponent;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.lockscreen.ui.LockScreenActivity;
import cz.sytanor.android.tramon.registration.ui.RegistrationActivity;
import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionActivity;
import cz.sytanor.android.tramon.sim.ui.SimActivity;
import cz.sytanor.android.tramon.splashscreen.inject.SplashScreenModule;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SplashScreenActivity extends ConnectionActivity<SplashScreenPresenter, SplashScreenView> implements SplashScreenView {

	private final static int WAIT_TIME = 3000; // 3s saat na zobrazeni uvodni obrazovky
	private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
	public static int OVERLAY_PERMISSION_REQ_CODE =1234;
	/**
	 * waitTime checks this same array and requestPermissions asks for it, so adding an entry here
	 * makes it both checked and requested.
	 */
	final String perms[] ={android.Manifest.permission.CALL_PHONE,
										 android.Manifest.permission.READ_SMS,android.Manifest.permission.SEND_SMS,
										 android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE};

	@Override
	protected void onResume() {
		super.onResume();
		// Applied on every resume, not only on creation, so a changed stored language index takes
		// effect whenever the screen returns to the foreground.
		getPresenter().setLocale();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
		getPresenter().checkNewApkVersion();

		getPresenter().startService();
		waitTime();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("yourSpinner", 1);
	}

	@Override
	protected void setupComponent(AppComponent appComponent) {
		// The module receives the application context, so the presenter's Context is the
		// application one, not this activity.
		appComponent.plus(new SplashScreenModule(getApplicationContext())).inject(this);
	}

	private void waitTime() {

		// The subscription is handed to the presenter instead of being held by the activity.
		getPresenter().addSubscription(Observable.create(new Observable.OnSubscribe<Boolean>() {

			@Override
			public void call(Subscriber<? super Boolean> sub) {
				Boolean res;
				// Below Android 6.0 permissions are granted at install time, so the check is
				// skipped and res is true.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
					res = PermissionsUtils.hasPermissionsGranted(getApplicationContext(),perms);
        }else{
					res= true;
        }
				// The pause happens only when permissions are held. With permissions missing,
				// false is emitted at once so the request dialog appears without the delay.
				// subscribeOn a new thread keeps the sleep off the UI thread.
				if (res){
					try {
						Thread.sleep(WAIT_TIME);
					}
					catch (InterruptedException e) {
						// An interrupt only cuts the pause short; res is still emitted below.
						Timber.e(e, e.getMessage());
					}
				}
				sub.onNext(res);
				sub.onCompleted();
			}
		}).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {

			@Override
			public void call(Boolean response) {
				// Runs on the main thread because of observeOn, so the permission request and
				// navigation happen on the UI thread.
				if (!response){
					requestPermissions();
				}else {
					// While either base-class connection dialog is showing, registration is not
					// checked; allOk can start the sequence again later.
					if(isServerDialogShown == false && isNoInternetDialogShown == false) {
						getPresenter().checkRegistration();
					}
				}
			}
		}, new Action1<Throwable>() {

			@Override
			public void call(Throwable e) {
				Timber.e(e, e.getMessage());
			}
		}));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A splash closed during the delay checks nothing and opens no screen
		getPresenter().onDestroyed();
	}

	void requestPermissions() {
		PermissionsUtils.requestPermissions(this, perms, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
			// checkRegistration already requests navigation before the overlay check below, so the
			// overlay settings screen opens on top of that.
			if (PermissionsUtils.areAllPermissionsGranted(grantResults)) {
				getPresenter().checkRegistration();

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// On Android 6.0 and later, drawing over other apps needs a separate grant in
					// system settings; the package URI opens that setting for this app.
					if (!Settings.canDrawOverlays(this)){
						Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE);
					}
				}

						} else {
				// Denying any single permission ends the launch: a toast, then finish.
				Toast.makeText(getApplicationContext(), getString(R.string.error_msg_permission_denied), Toast.LENGTH_SHORT).show();
				finish();
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Go to transport activity
	 */
	@Override
	public void goToTransportActivity() {
		startActivity(new Intent(getApplicationContext(), TransportsActivity.class));
		finish();
	}

	@Override
	public void goToLockScreenActivity() {

		// Example: IS_LOCK_SCREEN_CHECKED never stored gives false, so the user goes straight to
		// the transports screen.
		boolean isLockScreenChecked = getPresenter().loadIsCheckedPreferences();

		if (isLockScreenChecked) {
			startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
			finish();
		} else {
			goToTransportActivity();
			finish();
		}
	}


	@Override
	public void goToRegistrationActivity() {
		startActivity(new Intent(getApplicationContext(), RegistrationActivity.class));
		finish();
	}

	@Override
	public void finishActivity() {
		finish();
	}

	@Override
	public void goToSimActivity() {
		// Here finish comes before startActivity, unlike the other navigation methods.
		finish();
		startActivity(new Intent(getApplicationContext(), SimActivity.class));
	}

	@Override
	public void allOk() {
		waitTime();
	}

}
