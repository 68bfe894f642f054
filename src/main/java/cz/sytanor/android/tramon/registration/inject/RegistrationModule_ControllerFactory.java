/*
 * Dagger factory that produces a RegistrationController through RegistrationModule.controller().
 * It pulls each of the four dependencies from its provider at the moment get() runs.
 */
package cz.sytanor.android.tramon.registration.inject;

import android.content.SharedPreferences;
import android.telephony.SmsManager;

import cz.sytanor.android.tramon.registration.dataaccess.RegistrationRestService;
import cz.sytanor.android.tramon.registration.platform.RegistrationController;
import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingTokenProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_ControllerFactory implements Factory<RegistrationController> {
  /**
   * Held so the factory can call the module's instance method.
   */
  private final RegistrationModule module;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<RegistrationRestService> restServiceProvider;

  private final Provider<CloudMessagingTokenProcessor> tokenProcessorProvider;

  private final Provider<SmsManager> smsManagerProvider;

  public RegistrationModule_ControllerFactory(
      RegistrationModule module,
      Provider<SharedPreferences> prefsProvider,
      Provider<RegistrationRestService> restServiceProvider,
      Provider<CloudMessagingTokenProcessor> tokenProcessorProvider,
      Provider<SmsManager> smsManagerProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.restServiceProvider = restServiceProvider;
    this.tokenProcessorProvider = tokenProcessorProvider;
    this.smsManagerProvider = smsManagerProvider;
  }

  /**
   * Providers are queried in parameter order on every call, so an unscoped dependency is fresh on
   * each get(). A null from the module raises a NullPointerException with the quoted message
   * instead of reaching the caller.
   */
  @Override
  public RegistrationController get() {
    return Preconditions.checkNotNull(
        module.controller(
            prefsProvider.get(),
            restServiceProvider.get(),
            tokenProcessorProvider.get(),
            smsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only stores the module and providers; nothing is resolved until get()
   * is called.
   */
  public static Factory<RegistrationController> create(
      RegistrationModule module,
      Provider<SharedPreferences> prefsProvider,
      Provider<RegistrationRestService> restServiceProvider,
      Provider<CloudMessagingTokenProcessor> tokenProcessorProvider,
      Provider<SmsManager> smsManagerProvider) {
    return new RegistrationModule_ControllerFactory(
        module, prefsProvider, restServiceProvider, tokenProcessorProvider, smsManagerProvider);
  }
}
