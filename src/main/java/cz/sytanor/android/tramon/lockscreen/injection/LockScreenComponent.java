/*
 * Dagger subcomponent built from LockScreenModule; its inject method gives a LockScreenActivity
 * its presenter when LockScreenActivity.setupComponent asks for it.
 */
package cz.sytanor.android.tramon.lockscreen.injection;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.lockscreen.ui.LockScreenActivity;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(modules = { LockScreenModule.class })
public interface LockScreenComponent {

	void inject(LockScreenActivity activity);
}
