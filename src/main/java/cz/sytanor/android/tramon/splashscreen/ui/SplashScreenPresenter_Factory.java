/*
 * Builds splash presenters through the public constructor and then injects their fields. Four
 * collaborators are fixed at construction: a members injector plus providers for the Context, the
 * SharedPreferences and the AppUpdateController. Each get call reads all three providers,
 * constructs a new presenter, and passes it through the members injector before returning it. The
 * constructor itself resets a dialog preference, so every get call writes that preference. The
 * static create method only forwards its arguments to the constructor.
 */
package cz.sytanor.android.tramon.splashscreen.ui;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.tramon.shared.appupdate.platform.AppUpdateController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  private final MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<AppUpdateController> updateControllerProvider;

  public SplashScreenPresenter_Factory(
      MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<AppUpdateController> updateControllerProvider) {
    this.splashScreenPresenterMembersInjector = splashScreenPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.updateControllerProvider = updateControllerProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // Members are injected only after the constructor has finished, so constructor code can use
    // only its parameters, never injected fields.
    return MembersInjectors.injectMembers(
        splashScreenPresenterMembersInjector,
        new SplashScreenPresenter(
            contextProvider.get(), prefsProvider.get(), updateControllerProvider.get()));
  }

  public static Factory<SplashScreenPresenter> create(
      MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<AppUpdateController> updateControllerProvider) {
    return new SplashScreenPresenter_Factory(
        splashScreenPresenterMembersInjector,
        contextProvider,
        prefsProvider,
        updateControllerProvider);
  }
}
