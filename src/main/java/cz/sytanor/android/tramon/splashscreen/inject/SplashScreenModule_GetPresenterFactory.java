/*
 * Creates splash presenters by delegating to SplashScreenModule.getPresenter. The module and the
 * two providers are fixed at construction. Each get call pulls fresh values from both providers,
 * passes them to the module, and rejects a null result. The static create method only wraps the
 * constructor, so callers can build the factory without naming the class.
 */
package cz.sytanor.android.tramon.splashscreen.inject;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.shared.appupdate.platform.AppUpdateController;
import cz.sytanor.android.tramon.splashscreen.ui.SplashScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenModule_GetPresenterFactory implements Factory<SplashScreenPresenter> {
  private final SplashScreenModule module;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<AppUpdateController> appUpdateControllerProvider;

  public SplashScreenModule_GetPresenterFactory(
      SplashScreenModule module,
      Provider<SharedPreferences> prefsProvider,
      Provider<AppUpdateController> appUpdateControllerProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.appUpdateControllerProvider = appUpdateControllerProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // Providers are read on every call, so scoping is decided by them and by the caller, not here.
    // A null return from the module throws a NullPointerException carrying the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(
        module.getPresenter(prefsProvider.get(), appUpdateControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashScreenPresenter> create(
      SplashScreenModule module,
      Provider<SharedPreferences> prefsProvider,
      Provider<AppUpdateController> appUpdateControllerProvider) {
    return new SplashScreenModule_GetPresenterFactory(module, prefsProvider, appUpdateControllerProvider);
  }
}
