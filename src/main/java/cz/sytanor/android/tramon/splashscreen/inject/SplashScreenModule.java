/*
 * Supplies the splash presenter to the subcomponent. It combines the Context given to the
 * constructor with the SharedPreferences and AppUpdateController taken from the graph.
 */
package cz.sytanor.android.tramon.splashscreen.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ActivityScope;
import cz.sytanor.android.tramon.shared.appupdate.platform.AppUpdateController;
import cz.sytanor.android.tramon.splashscreen.ui.SplashScreenPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashScreenModule {

	private Context context;

	public SplashScreenModule(Context context) {
		this.context = context;
	}

	/**
	 * The activity scope makes one subcomponent instance reuse a single presenter. The context
	 * comes from this module's field, not from the graph.
	 */
	@ActivityScope
	@Provides
	SplashScreenPresenter getPresenter(SharedPreferences prefs, AppUpdateController appUpdateController) {
		return new SplashScreenPresenter(context, prefs, appUpdateController);
	}

}
