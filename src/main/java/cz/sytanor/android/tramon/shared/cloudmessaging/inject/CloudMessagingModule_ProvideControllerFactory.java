/*
 * Wraps CloudMessagingModule.provideController as a Factory. Each get() fetches a token processor
 * from its provider and hands it to the module, which builds the controller.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.inject;

import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingController;
import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingTokenProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudMessagingModule_ProvideControllerFactory implements Factory<CloudMessagingController> {
  private final CloudMessagingModule module;
  private final Provider<CloudMessagingTokenProcessor> processorProvider;

  public CloudMessagingModule_ProvideControllerFactory(CloudMessagingModule module, Provider<CloudMessagingTokenProcessor> processorProvider) {
      this.module = module;
      this.processorProvider = processorProvider;
  }

  @Override
  public CloudMessagingController get() {
    // The processor provider is asked again on every call. Whether the same processor comes back
    // depends on that provider's scoping, because nothing is cached here.
    CloudMessagingController provided = module.provideController(processorProvider.get());
    // A null from the module is rejected, because the provider method promises a non-null
    // controller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CloudMessagingController> create(CloudMessagingModule module, Provider<CloudMessagingTokenProcessor> processorProvider) {
    return new CloudMessagingModule_ProvideControllerFactory(module, processorProvider);
  }
}
