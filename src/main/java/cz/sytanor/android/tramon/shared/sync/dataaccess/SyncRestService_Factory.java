/*
 * Dagger Factory that builds a new SyncRestService on every get(), taking the API from its
 * provider at call time rather than at construction.
 */
package cz.sytanor.android.tramon.shared.sync.dataaccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncRestService_Factory implements Factory<SyncRestService> {
  private final Provider<SyncRestApi> restApiProvider;

  public SyncRestService_Factory(Provider<SyncRestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public SyncRestService get() {
    return new SyncRestService(restApiProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<SyncRestService> create(Provider<SyncRestApi> restApiProvider) {
    return new SyncRestService_Factory(restApiProvider);
  }
}
