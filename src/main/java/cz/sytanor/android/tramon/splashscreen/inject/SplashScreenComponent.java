/*
 * Declares the activity-scoped subcomponent that takes SplashScreenModule and fills a
 * SplashScreenActivity's injected members, such as its presenter.
 */
package cz.sytanor.android.tramon.splashscreen.inject;

import cz.sytanor.android.core.inject.annotation.ActivityScope;
import cz.sytanor.android.tramon.splashscreen.ui.SplashScreenActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = SplashScreenModule.class)
public interface SplashScreenComponent {

	void inject(SplashScreenActivity activity);
}
