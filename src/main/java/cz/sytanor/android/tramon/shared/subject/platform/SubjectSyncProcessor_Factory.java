/*
 * Produces a new SubjectSyncProcessor on every get() call, resolving the controller through its
 * provider at that time. Unlike the module route it applies no null check, and its static create()
 * only wraps the provider.
 */
package cz.sytanor.android.tramon.shared.subject.platform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectSyncProcessor_Factory implements Factory<SubjectSyncProcessor> {
  private final Provider<SubjectController> controllerProvider;

  public SubjectSyncProcessor_Factory(Provider<SubjectController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SubjectSyncProcessor get() {
    return new SubjectSyncProcessor(controllerProvider.get());
  }

  public static Factory<SubjectSyncProcessor> create(
      Provider<SubjectController> controllerProvider) {
    return new SubjectSyncProcessor_Factory(controllerProvider);
  }
}
