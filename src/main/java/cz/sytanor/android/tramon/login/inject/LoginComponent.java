/*
 * Declares a Dagger subcomponent that uses LoginModule to fill the injected fields of a
 * LoginActivity.
 */
package cz.sytanor.android.tramon.login.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.login.ui.LoginActivity;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(modules = {LoginModule.class})
public interface LoginComponent {

  void inject(LoginActivity activity);
}
