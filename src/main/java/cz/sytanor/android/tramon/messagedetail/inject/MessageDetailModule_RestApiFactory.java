/*
 * Provider for MessageDetailRestApi that asks the module to create the Retrofit interface from the
 * Retrofit instance its provider supplies, and rejects a null result with a NullPointerException.
 */
package cz.sytanor.android.tramon.messagedetail.inject;

import cz.sytanor.android.tramon.messagedetail.dataacces.MessageDetailRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessageDetailModule_RestApiFactory implements Factory<MessageDetailRestApi> {
  private final MessageDetailModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MessageDetailModule_RestApiFactory(MessageDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageDetailRestApi get() {
    // The Retrofit instance is fetched on each get rather than at construction, so it is resolved
    // only when the API is first needed.
    return Preconditions.checkNotNull(
        module.restApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDetailRestApi> create(MessageDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new MessageDetailModule_RestApiFactory(module, retrofitProvider);
  }
}
