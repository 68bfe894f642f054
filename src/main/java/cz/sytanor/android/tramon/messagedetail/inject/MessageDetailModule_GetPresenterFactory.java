/*
 * Provider for MessageDetailPresenter: each get call pulls a context, shared preferences and a
 * controller from their providers, in that order, and passes them to the module's getPresenter
 * method. The result is null-checked, so a presenter is never handed out as null.
 */
package cz.sytanor.android.tramon.messagedetail.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.tramon.messagedetail.platform.MessageDetailController;
import cz.sytanor.android.tramon.messagedetail.ui.MessageDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailModule_GetPresenterFactory implements Factory<MessageDetailPresenter> {
  private final MessageDetailModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<MessageDetailController> messageDetailControllerProvider;

  public MessageDetailModule_GetPresenterFactory(
      MessageDetailModule module, Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider,
      Provider<MessageDetailController> messageDetailControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.messageDetailControllerProvider = messageDetailControllerProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    // Because the controller comes from a provider, building a presenter here also builds or
    // fetches the controller, rest service and API chain behind it.
    return Preconditions.checkNotNull(
        module.getPresenter(contextProvider.get(), prefsProvider.get(), messageDetailControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static Factory<MessageDetailPresenter> create(
      MessageDetailModule module, Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider,
      Provider<MessageDetailController> messageDetailControllerProvider) {
    return new MessageDetailModule_GetPresenterFactory(module, contextProvider, prefsProvider, messageDetailControllerProvider);
  }
}
