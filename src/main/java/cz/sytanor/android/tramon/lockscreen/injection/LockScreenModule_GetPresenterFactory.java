/*
 * Adapts LockScreenModule.getPresenter to Dagger's Factory interface. The module and a
 * SharedPreferences provider are stored at construction. Each get() call resolves the preferences
 * first and then has the module build the presenter, so the preferences must be available from the
 * parent graph.
 */
package cz.sytanor.android.tramon.lockscreen.injection;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.lockscreen.ui.LockScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockScreenModule_GetPresenterFactory implements Factory<LockScreenPresenter> {
  private final LockScreenModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public LockScreenModule_GetPresenterFactory(
      LockScreenModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LockScreenPresenter get() {
    // Preferences are fetched again on every call. A null result from the module is turned into a
    // NullPointerException that carries this message instead of being returned.
    return Preconditions.checkNotNull(
        module.getPresenter(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LockScreenPresenter> create(
      LockScreenModule module, Provider<SharedPreferences> prefsProvider) {
    return new LockScreenModule_GetPresenterFactory(module, prefsProvider);
  }
}
