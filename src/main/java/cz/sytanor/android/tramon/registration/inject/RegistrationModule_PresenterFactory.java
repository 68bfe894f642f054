/*
 * Dagger factory that produces a RegistrationPresenter through RegistrationModule.presenter(),
 * which also gives the presenter the Context the module was built with.
 */
package cz.sytanor.android.tramon.registration.inject;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.registration.platform.RegistrationController;
import cz.sytanor.android.tramon.registration.ui.RegistrationPresenter;
import cz.sytanor.android.tramon.shared.config.platform.ConfigController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_PresenterFactory
    implements Factory<RegistrationPresenter> {
  /**
   * The module is needed both for its binding method and for the Context it holds.
   */
  private final RegistrationModule module;

  private final Provider<ConfigController> configControllerProvider;

  private final Provider<RegistrationController> registrationControllerProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public RegistrationModule_PresenterFactory(
      RegistrationModule module,
      Provider<ConfigController> configControllerProvider,
      Provider<RegistrationController> registrationControllerProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.configControllerProvider = configControllerProvider;
    this.registrationControllerProvider = registrationControllerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // The config controller, registration controller and preferences are fetched in that order on
    // each call. A null presenter is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNull(
        module.presenter(
            configControllerProvider.get(), registrationControllerProvider.get(), prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and providers without resolving any of them.
   */
  public static Factory<RegistrationPresenter> create(
      RegistrationModule module,
      Provider<ConfigController> configControllerProvider,
      Provider<RegistrationController> registrationControllerProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new RegistrationModule_PresenterFactory(
        module, configControllerProvider, registrationControllerProvider, prefsProvider);
  }
}
