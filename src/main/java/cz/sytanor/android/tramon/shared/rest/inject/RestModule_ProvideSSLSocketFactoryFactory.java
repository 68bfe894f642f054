/*
 * Dagger factory that produces the SSLSocketFactory from RestModule.provideSSLSocketFactory,
 * passing it the TrustManager array from trustAllCertsProvider. The array is fetched again on
 * every get(), before the module call. A null result from the module throws NullPointerException.
 */
package cz.sytanor.android.tramon.shared.rest.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class RestModule_ProvideSSLSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final RestModule module;
  private final Provider<TrustManager[]> trustAllCertsProvider;

  public RestModule_ProvideSSLSocketFactoryFactory(
      RestModule module,
      Provider<TrustManager[]> trustAllCertsProvider) {
    this.module = module;
    this.trustAllCertsProvider = trustAllCertsProvider;
  }

  @Override
  public SSLSocketFactory get() {
    return Preconditions.checkNotNull(
        module.provideSSLSocketFactory(trustAllCertsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SSLSocketFactory> create(
      RestModule module,
      Provider<TrustManager[]> trustAllCertsProvider) {
    return new RestModule_ProvideSSLSocketFactoryFactory(module, trustAllCertsProvider);
  }
}
