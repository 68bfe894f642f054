/*
 * Factory that builds a SimPresenter by taking shared preferences from its provider and passing
 * them to the module's getPresenter, rejecting a null result.
 */
package cz.sytanor.android.tramon.sim.inject;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.sim.ui.SimPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimModule_GetPresenterFactory implements Factory<SimPresenter> {
  private final SimModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public SimModule_GetPresenterFactory(
      SimModule module, Provider<SharedPreferences> prefsProvider) {  
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SimPresenter get() {  
    // checkNotNull throws a NullPointerException with this message if getPresenter returns null,
    // because that method is not marked nullable.
    return Preconditions.checkNotNull(
        module.getPresenter(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimPresenter> create(
      SimModule module, Provider<SharedPreferences> prefsProvider) {  
    return new SimModule_GetPresenterFactory(module, prefsProvider);
  }
}
