/*
 * Dagger Factory for the SyncController binding of SyncModule. Each get() pulls a Context and a
 * SyncRestService from their providers and hands both to SyncModule.controller. The providers are
 * resolved on every call, not when the factory is built, and the module method's result is
 * null-checked before it is returned.
 */
package cz.sytanor.android.tramon.shared.sync.inject;

import android.content.Context;

import cz.sytanor.android.tramon.shared.sync.dataaccess.SyncRestService;
import cz.sytanor.android.tramon.shared.sync.platform.SyncController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ControllerFactory implements Factory<SyncController> {
  private final SyncModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SyncRestService> restServiceProvider;

  public SyncModule_ControllerFactory(
      SyncModule module,
      Provider<Context> contextProvider,
      Provider<SyncRestService> restServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public SyncController get() {
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so consumers of this binding never receive null.
    return Preconditions.checkNotNull(
        module.controller(contextProvider.get(), restServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<SyncController> create(
      SyncModule module,
      Provider<Context> contextProvider,
      Provider<SyncRestService> restServiceProvider) {
    return new SyncModule_ControllerFactory(module, contextProvider, restServiceProvider);
  }
}
