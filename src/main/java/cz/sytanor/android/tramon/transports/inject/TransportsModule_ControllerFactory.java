/*
 * Dagger factory for the TransportsController binding: each get() pulls a Context and a
 * TransportRestService from their providers and passes them to TransportsModule.controller. The
 * scoping declared on the module is applied outside this class, so this factory itself creates a
 * new controller on every call.
 */
package cz.sytanor.android.tramon.transports.inject;

import android.content.Context;

import cz.sytanor.android.tramon.transports.dataaccess.TransportRestService;
import cz.sytanor.android.tramon.transports.platform.TransportsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportsModule_ControllerFactory implements Factory<TransportsController> {
  private final TransportsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TransportRestService> restServiceProvider;

  public TransportsModule_ControllerFactory(
      TransportsModule module,
      Provider<Context> contextProvider,
      Provider<TransportRestService> restServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public TransportsController get() {
    // A null from the module method fails here with the given message, because the provider is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        module.controller(contextProvider.get(), restServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by generated component code in place of the constructor.
   */
  public static Factory<TransportsController> create(
      TransportsModule module,
      Provider<Context> contextProvider,
      Provider<TransportRestService> restServiceProvider) {
    return new TransportsModule_ControllerFactory(module, contextProvider, restServiceProvider);
  }
}
