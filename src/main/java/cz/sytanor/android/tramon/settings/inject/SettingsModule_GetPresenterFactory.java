/*
 * Factory that produces a SettingsPresenter by passing a Context and SharedPreferences from two
 * providers to SettingsModule.getPresenter.
 */
package cz.sytanor.android.tramon.settings.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.tramon.settings.ui.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger2 generated factory for presenter instance of {@link SettingsPresenter}.
 *
 */
public final class SettingsModule_GetPresenterFactory implements Factory<SettingsPresenter> {

  private final SettingsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public SettingsModule_GetPresenterFactory(
      SettingsModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SettingsPresenter get() {
    return Preconditions.checkNotNull(
        module.getPresenter(contextProvider.get(), prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the module and both providers in the same order.
   */
  public static Factory<SettingsPresenter> create(
      SettingsModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new SettingsModule_GetPresenterFactory(module, contextProvider, prefsProvider);
  }
}
