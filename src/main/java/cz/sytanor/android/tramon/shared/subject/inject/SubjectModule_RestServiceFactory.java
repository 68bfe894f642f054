/*
 * Supplies the subject REST service on each get() call. It takes the API from its provider, hands
 * it to the module's restService method, and fails with an exception if that method returns null.
 */
package cz.sytanor.android.tramon.shared.subject.inject;

import cz.sytanor.android.tramon.shared.subject.dataaccess.SubjectRestApi;
import cz.sytanor.android.tramon.shared.subject.dataaccess.SubjectRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectModule_RestServiceFactory implements Factory<SubjectRestService> {
  private final SubjectModule module;
  private final Provider<SubjectRestApi> restApiProvider;

  public SubjectModule_RestServiceFactory(SubjectModule module,
      Provider<SubjectRestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public SubjectRestService get() {
    // The API provider is queried before the module method runs, so any scoping of the API
    // instance comes from that provider, not from this class.
    return Preconditions.checkNotNull(
        module.restService(restApiProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubjectRestService> create(SubjectModule module,
      Provider<SubjectRestApi> restApiProvider) {
    return new SubjectModule_RestServiceFactory(module, restApiProvider);
  }
}
