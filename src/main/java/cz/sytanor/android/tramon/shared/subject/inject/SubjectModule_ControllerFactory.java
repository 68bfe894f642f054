/*
 * Supplies a SubjectController on each get() call. It fetches a REST service from its provider and
 * passes it to the module's controller method. The result is checked for null, because a provides
 * method without a nullable marker may not return null.
 */
package cz.sytanor.android.tramon.shared.subject.inject;

import cz.sytanor.android.tramon.shared.subject.dataaccess.SubjectRestService;
import cz.sytanor.android.tramon.shared.subject.platform.SubjectController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectModule_ControllerFactory implements Factory<SubjectController> {
  private final SubjectModule module;
  private final Provider<SubjectRestService> restServiceProvider;

  public SubjectModule_ControllerFactory(SubjectModule module,
      Provider<SubjectRestService> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public SubjectController get() {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.controller(restServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubjectController> create(SubjectModule module,
      Provider<SubjectRestService> restServiceProvider) {
    return new SubjectModule_ControllerFactory(module, restServiceProvider);
  }
}
