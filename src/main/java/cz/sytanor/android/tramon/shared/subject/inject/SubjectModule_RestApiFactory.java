/*
 * Supplies the subject API on each get() call. It takes a Retrofit instance from its provider,
 * passes it to the module's restApi method, and rejects a null result with an exception.
 */
package cz.sytanor.android.tramon.shared.subject.inject;

import cz.sytanor.android.tramon.shared.subject.dataaccess.SubjectRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubjectModule_RestApiFactory implements Factory<SubjectRestApi> {
  private final SubjectModule module;
  private final Provider<Retrofit> retrofitProvider;

  public SubjectModule_RestApiFactory(SubjectModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubjectRestApi get() {
    return Preconditions.checkNotNull(
        module.restApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module and the provider; nothing is resolved until get() is called.
   */
  public static Factory<SubjectRestApi> create(SubjectModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SubjectModule_RestApiFactory(module, retrofitProvider);
  }
}
