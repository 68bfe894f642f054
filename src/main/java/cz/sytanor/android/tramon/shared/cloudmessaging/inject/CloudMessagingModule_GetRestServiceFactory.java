/*
 * Wraps CloudMessagingModule.getRestService as a Factory. Each get() pulls a Retrofit from its
 * provider and asks the module for a TokenUpdateRestApi, without caching the result.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.inject;

import cz.sytanor.android.tramon.shared.cloudmessaging.dataaccess.TokenUpdateRestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudMessagingModule_GetRestServiceFactory implements Factory<TokenUpdateRestApi> {
  private final CloudMessagingModule module;
  private final Provider<Retrofit> retrofitProvider;

  public CloudMessagingModule_GetRestServiceFactory(CloudMessagingModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenUpdateRestApi get() {
    TokenUpdateRestApi provided = module.getRestService(retrofitProvider.get());
    // The module method is not marked @Nullable, so a null result fails at once with a
    // NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator used while wiring the graph. It only stores the module and the provider.
   */
  public static Factory<TokenUpdateRestApi> create(CloudMessagingModule module, Provider<Retrofit> retrofitProvider) {
    return new CloudMessagingModule_GetRestServiceFactory(module, retrofitProvider);
  }
}
