/*
 * Creates a new SubjectController on each get() call from the REST service its provider yields.
 * This path calls the class's own injectable constructor rather than the module method, and it
 * does no null check.
 */
package cz.sytanor.android.tramon.shared.subject.platform;

import cz.sytanor.android.tramon.shared.subject.dataaccess.SubjectRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectController_Factory implements Factory<SubjectController> {
  private final Provider<SubjectRestService> restServiceProvider;

  public SubjectController_Factory(Provider<SubjectRestService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public SubjectController get() {
    return new SubjectController(restServiceProvider.get());
  }

  public static Factory<SubjectController> create(Provider<SubjectRestService> restServiceProvider) {
    return new SubjectController_Factory(restServiceProvider);
  }
}
