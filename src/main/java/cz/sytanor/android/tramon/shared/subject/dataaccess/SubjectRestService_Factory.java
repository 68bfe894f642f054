/*
 * Builds a new SubjectRestService on every get() call, taking the API from the supplied provider
 * at that moment. Any sharing of one service instance depends on how this factory is wrapped.
 */
package cz.sytanor.android.tramon.shared.subject.dataaccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectRestService_Factory implements Factory<SubjectRestService> {
  private final Provider<SubjectRestApi> restApiProvider;

  public SubjectRestService_Factory(Provider<SubjectRestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public SubjectRestService get() {
    return new SubjectRestService(restApiProvider.get());
  }

  public static Factory<SubjectRestService> create(Provider<SubjectRestApi> restApiProvider) {
    return new SubjectRestService_Factory(restApiProvider);
  }
}
