/*
 * Supplies the sync processor on each get() call. It resolves a controller through its provider,
 * passes it to the module's syncProcessor method, and throws if the result is null.
 */
package cz.sytanor.android.tramon.shared.subject.inject;

import cz.sytanor.android.tramon.shared.subject.platform.SubjectController;
import cz.sytanor.android.tramon.shared.subject.platform.SubjectSyncProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectModule_SyncProcessorFactory implements Factory<SubjectSyncProcessor> {
  private final SubjectModule module;
  private final Provider<SubjectController> controllerProvider;

  public SubjectModule_SyncProcessorFactory(SubjectModule module,
      Provider<SubjectController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SubjectSyncProcessor get() {
    // The controller is obtained first; that may in turn resolve the REST service and the API
    // through their own providers.
    return Preconditions.checkNotNull(
        module.syncProcessor(controllerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubjectSyncProcessor> create(SubjectModule module,
      Provider<SubjectController> controllerProvider) {
    return new SubjectModule_SyncProcessorFactory(module, controllerProvider);
  }
}
