/*
 * Gets a PingController from PingModule.controller each time get() is called, feeding it a
 * PingRestService taken from the provider at that call.
 */
package cz.sytanor.android.tramon.shared.servercheck.inject;

import cz.sytanor.android.tramon.shared.servercheck.dataaccess.PingRestService;
import cz.sytanor.android.tramon.shared.servercheck.platform.PingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PingModule_ControllerFactory implements Factory<PingController> {
  private final PingModule module;

  private final Provider<PingRestService> restServiceProvider;

  public PingModule_ControllerFactory(
      PingModule module, Provider<PingRestService> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public PingController get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being passed on, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.controller(restServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PingController> create(
      PingModule module, Provider<PingRestService> restServiceProvider) {
    return new PingModule_ControllerFactory(module, restServiceProvider);
  }
}
