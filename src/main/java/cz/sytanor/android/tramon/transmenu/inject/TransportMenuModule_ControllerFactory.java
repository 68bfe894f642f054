/*
 * Builds a SyncController on demand by asking the provider for a SyncRestService and passing it to
 * the module's controller method.
 */
package cz.sytanor.android.tramon.transmenu.inject;

import cz.sytanor.android.tramon.shared.sync.dataaccess.SyncRestService;
import cz.sytanor.android.tramon.shared.sync.platform.SyncController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportMenuModule_ControllerFactory implements Factory<SyncController> {
  private final TransportMenuModule module;

  private final Provider<SyncRestService> restServiceProvider;

  public TransportMenuModule_ControllerFactory(
      TransportMenuModule module, Provider<SyncRestService> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public SyncController get() {
    // Each get asks the provider for a rest service and calls the module method again. A null
    // result raises a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.controller(restServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncController> create(
      TransportMenuModule module, Provider<SyncRestService> restServiceProvider) {
    return new TransportMenuModule_ControllerFactory(module, restServiceProvider);
  }
}
