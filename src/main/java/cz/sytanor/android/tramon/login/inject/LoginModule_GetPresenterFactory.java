/*
 * Adapts LoginModule.getPresenter to Dagger's Factory interface, so each get() asks the module for
 * its presenter and rejects a null result.
 */
package cz.sytanor.android.tramon.login.inject;

import cz.sytanor.android.tramon.login.ui.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_GetPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  public LoginModule_GetPresenterFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginPresenter get() {
    // checkNotNull throws with this message if the module returns null. Otherwise get() returns
    // the presenter the module built in its constructor.
    return Preconditions.checkNotNull(module.getPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(LoginModule module) {
    return new LoginModule_GetPresenterFactory(module);
  }
}
