/*
 * Dagger Factory that creates a new SyncController on every get() through its @Inject constructor,
 * taking Context and SyncRestService from their providers at call time. This route skips
 * SyncModule.controller, which builds the same type through the module.
 */
package cz.sytanor.android.tramon.shared.sync.platform;

import android.content.Context;

import cz.sytanor.android.tramon.shared.sync.dataaccess.SyncRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncController_Factory implements Factory<SyncController> {
  private final Provider<Context> contextProvider;

  private final Provider<SyncRestService> restServiceProvider;

  public SyncController_Factory(
      Provider<Context> contextProvider, Provider<SyncRestService> restServiceProvider) {
    this.contextProvider = contextProvider;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public SyncController get() {
    return new SyncController(contextProvider.get(), restServiceProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<SyncController> create(
      Provider<Context> contextProvider, Provider<SyncRestService> restServiceProvider) {
    return new SyncController_Factory(contextProvider, restServiceProvider);
  }
}
