/*
 * Provider for MessageDetailController: every get call fetches a rest service from its provider
 * and passes it to the module's controller method.
 */
package cz.sytanor.android.tramon.messagedetail.inject;

import cz.sytanor.android.tramon.messagedetail.dataacces.MessageDetailRestService;
import cz.sytanor.android.tramon.messagedetail.platform.MessageDetailController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailModule_ControllerFactory implements Factory<MessageDetailController> {
  private final MessageDetailModule module;
  private final Provider<MessageDetailRestService> messageDetailRestServiceProvider;

  public MessageDetailModule_ControllerFactory(
      MessageDetailModule module, Provider<MessageDetailRestService> messageDetailRestServiceProvider) {
    this.module = module;
    this.messageDetailRestServiceProvider = messageDetailRestServiceProvider;
  }

  @Override
  public MessageDetailController get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the injection target.
    return Preconditions.checkNotNull(
        module.controller(messageDetailRestServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor; it adds nothing beyond it.
   */
  public static Factory<MessageDetailController> create(
      MessageDetailModule module, Provider<MessageDetailRestService> messageDetailRestServiceProvider) {
    return new MessageDetailModule_ControllerFactory(module, messageDetailRestServiceProvider);
  }
}
