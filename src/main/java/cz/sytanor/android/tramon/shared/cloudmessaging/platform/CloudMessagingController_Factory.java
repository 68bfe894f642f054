/*
 * Builds CloudMessagingController through its @Inject constructor. Each get() fetches a processor
 * and returns a new controller.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.platform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudMessagingController_Factory implements Factory<CloudMessagingController> {
  private final Provider<CloudMessagingTokenProcessor> tokenProcessorProvider;

  public CloudMessagingController_Factory(Provider<CloudMessagingTokenProcessor> tokenProcessorProvider) {
      this.tokenProcessorProvider = tokenProcessorProvider;
  }

  @Override
  public CloudMessagingController get() {
    return new CloudMessagingController(tokenProcessorProvider.get());
  }

  /**
   * Static creator that only stores the provider.
   */
  public static Factory<CloudMessagingController> create(Provider<CloudMessagingTokenProcessor> tokenProcessorProvider) {
    return new CloudMessagingController_Factory(tokenProcessorProvider);
  }
}
