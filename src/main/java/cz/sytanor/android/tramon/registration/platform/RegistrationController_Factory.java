/*
 * Dagger factory for RegistrationController's @Inject constructor. On each get() it pulls one
 * value from each of its four providers, in constructor order, and builds a new controller.
 */
package cz.sytanor.android.tramon.registration.platform;

import android.content.SharedPreferences;
import android.telephony.SmsManager;

import cz.sytanor.android.tramon.registration.dataaccess.RegistrationRestService;
import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingTokenProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationController_Factory implements Factory<RegistrationController> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<RegistrationRestService> restApiServiceProvider;

  private final Provider<CloudMessagingTokenProcessor> tokenProcessorProvider;

  private final Provider<SmsManager> smsManagerProvider;

  public RegistrationController_Factory(
      Provider<SharedPreferences> prefsProvider,
      Provider<RegistrationRestService> restApiServiceProvider,
      Provider<CloudMessagingTokenProcessor> tokenProcessorProvider,
      Provider<SmsManager> smsManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.restApiServiceProvider = restApiServiceProvider;
    this.tokenProcessorProvider = tokenProcessorProvider;
    this.smsManagerProvider = smsManagerProvider;
  }

  @Override
  public RegistrationController get() {
    // No null check is made here, unlike in the module's controller factory, because a constructor
    // cannot return null.
    return new RegistrationController(
        prefsProvider.get(),
        restApiServiceProvider.get(),
        tokenProcessorProvider.get(),
        smsManagerProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is resolved until get() runs.
   */
  public static Factory<RegistrationController> create(
      Provider<SharedPreferences> prefsProvider,
      Provider<RegistrationRestService> restApiServiceProvider,
      Provider<CloudMessagingTokenProcessor> tokenProcessorProvider,
      Provider<SmsManager> smsManagerProvider) {
    return new RegistrationController_Factory(
        prefsProvider, restApiServiceProvider, tokenProcessorProvider, smsManagerProvider);
  }
}
