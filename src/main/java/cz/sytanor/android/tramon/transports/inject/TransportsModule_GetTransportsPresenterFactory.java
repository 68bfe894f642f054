/*
 * Dagger factory for TransportsPresenter: get() reads a Context and SharedPreferences from their
 * providers and calls TransportsModule.getTransportsPresenter with them. The factory caches
 * nothing, so the activity scope has to be applied by the code that wraps it.
 */
package cz.sytanor.android.tramon.transports.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.tramon.transports.ui.TransportsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportsModule_GetTransportsPresenterFactory
    implements Factory<TransportsPresenter> {
  private final TransportsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public TransportsModule_GetTransportsPresenterFactory(
      TransportsModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TransportsPresenter get() {
    // The providers are resolved on each call, and a null presenter is rejected with the message
    // below.
    return Preconditions.checkNotNull(
        module.getTransportsPresenter(contextProvider.get(), prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransportsPresenter> create(
      TransportsModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new TransportsModule_GetTransportsPresenterFactory(
        module, contextProvider, prefsProvider);
  }
}
