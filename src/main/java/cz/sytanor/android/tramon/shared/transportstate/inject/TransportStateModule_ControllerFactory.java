/*
 * Lets Dagger obtain a TransportStateController by calling the module's controller method with a
 * service taken from restServiceProvider. get caches nothing itself, so each call asks the
 * provider again and runs the module method again.
 */
package cz.sytanor.android.tramon.shared.transportstate.inject;

import cz.sytanor.android.tramon.shared.transportstate.dataaccess.TransportStateRestService;
import cz.sytanor.android.tramon.shared.transportstate.platform.TransportStateController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportStateModule_ControllerFactory implements Factory<TransportStateController> {
  private final TransportStateModule module;
  private final Provider<TransportStateRestService> restServiceProvider;

  public TransportStateModule_ControllerFactory(TransportStateModule module, Provider<TransportStateRestService> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  /**
   * The provider resolves the service before module.controller runs; checkNotNull then throws
   * NullPointerException with this message if the module returns null.
   */
  @Override public TransportStateController get() {
    return Preconditions.checkNotNull(
        module.controller(restServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, used when the component assembles its
   * providers.
   */
  public static Factory<TransportStateController> create(TransportStateModule module, Provider<TransportStateRestService> restServiceProvider) {
    return new TransportStateModule_ControllerFactory(module, restServiceProvider);
  }
}
