/*
 * Navigation and finishing callbacks the splash presenter calls on its screen, on top of
 * ConnectionView.
 */
package cz.sytanor.android.tramon.splashscreen.ui;

import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionView;

public interface SplashScreenView extends ConnectionView {

	void goToTransportActivity();

	void goToLockScreenActivity();

	void goToRegistrationActivity();

	void finishActivity();

	void goToSimActivity();
}
