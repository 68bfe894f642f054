/*
 * Dagger Factory that builds a MessagesPresenter by calling MessagesModule.presenter with
 * SharedPreferences taken from its provider.
 */
package cz.sytanor.android.tramon.messages.inject;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.messages.ui.MessagesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesModule_PresenterFactory implements Factory<MessagesPresenter> {
  private final MessagesModule module;
  private final Provider<SharedPreferences> prefsProvider;

  public MessagesModule_PresenterFactory(MessagesModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }
  
  @Override 
  public MessagesPresenter get() {
    // SharedPreferences is fetched from the provider on each get(). If the module returns a null
    // presenter, checkNotNull throws NullPointerException instead of passing the null on.
    return Preconditions.checkNotNull(module.presenter(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagesPresenter> create(MessagesModule module, Provider<SharedPreferences> prefsProvider) {    
    return new MessagesModule_PresenterFactory(module, prefsProvider);
  }
}
