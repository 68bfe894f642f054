/*
 * Provider for MessageDetailRestService: get fetches the REST API from its provider, hands it to
 * the module's restService method, and fails with a NullPointerException if that returns null.
 */
package cz.sytanor.android.tramon.messagedetail.inject;

import cz.sytanor.android.tramon.messagedetail.dataacces.MessageDetailRestApi;
import cz.sytanor.android.tramon.messagedetail.dataacces.MessageDetailRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailModule_RestServiceFactory implements Factory<MessageDetailRestService> {
  private final MessageDetailModule module;
  private final Provider<MessageDetailRestApi> messageDetailRestApiProvider;

  public MessageDetailModule_RestServiceFactory(
      MessageDetailModule module, Provider<MessageDetailRestApi> messageDetailRestApiProvider) {
    this.module = module;
    this.messageDetailRestApiProvider = messageDetailRestApiProvider;
  }

  @Override
  public MessageDetailRestService get() {
    // Each get builds a new service through the module; this class keeps no instance, so any reuse
    // has to come from the code that holds the factory.
    return Preconditions.checkNotNull(
        module.restService(messageDetailRestApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDetailRestService> create(
      MessageDetailModule module, Provider<MessageDetailRestApi> messageDetailRestApiProvider) {
    return new MessageDetailModule_RestServiceFactory(module, messageDetailRestApiProvider);
  }
}
