/*
 * Provides the lock-screen presenter by pairing the Context passed in when the activity adds this
 * module to the app component with SharedPreferences from the parent graph.
 */
package cz.sytanor.android.tramon.lockscreen.injection;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.lockscreen.ui.LockScreenPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LockScreenModule {

	private Context context;

	public LockScreenModule(Context context){
		this.context = context;
	}

	@Provides
	@ApplicationScope
	LockScreenPresenter getPresenter(SharedPreferences prefs){
		return new LockScreenPresenter(context, prefs);
	}

}
