/*
 * Adapts HelpModule.getPresenter to Dagger's Factory interface. The module and a SharedPreferences
 * provider are captured when the factory is constructed. Each get() call then resolves the
 * preferences and asks the module for a presenter.
 */
package cz.sytanor.android.tramon.Help.inject;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.Help.ui.HelpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_GetPresenterFactory implements Factory<HelpPresenter> {
  private final HelpModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public HelpModule_GetPresenterFactory(
      HelpModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HelpPresenter get() {
    // Preferences are resolved again on every call. If the module returns null, this becomes a
    // NullPointerException that carries the given message.
    return Preconditions.checkNotNull(
        module.getPresenter(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpPresenter> create(
      HelpModule module, Provider<SharedPreferences> prefsProvider) {
    return new HelpModule_GetPresenterFactory(module, prefsProvider);
  }
}
