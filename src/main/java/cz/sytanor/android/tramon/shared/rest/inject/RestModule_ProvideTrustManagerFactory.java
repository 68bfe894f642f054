/*
 * Dagger factory that returns the TrustManager array from RestModule.provideTrustManager(),
 * calling the module on every get() and throwing NullPointerException on a null result; an empty
 * array is not null, so it passes the check.
 */
package cz.sytanor.android.tramon.shared.rest.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.TrustManager;

public final class RestModule_ProvideTrustManagerFactory implements Factory<TrustManager[]> {
  private final RestModule module;

  public RestModule_ProvideTrustManagerFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public TrustManager[] get() {
    return Preconditions.checkNotNull(
        module.provideTrustManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrustManager[]> create(RestModule module) {
    return new RestModule_ProvideTrustManagerFactory(module);
  }
}
