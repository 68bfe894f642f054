/*
 * Supplies the login screen's presenter to Dagger. It builds one LoginPresenter when the module is
 * constructed and hands back that same instance on every request.
 */
package cz.sytanor.android.tramon.login.inject;

import android.content.Context;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.login.ui.LoginPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

  private LoginPresenter loginPresenter;

  public LoginModule(Context context) {
    this.loginPresenter = new LoginPresenter(context);
  }

  @ApplicationScope
  @Provides
  LoginPresenter getPresenter() {
    return loginPresenter;
  }
}
