/*
 * Adapts TrafficModule.getPresenter to Dagger's Factory interface. Each get() resolves the
 * preferences from their provider, asks the module for a presenter and rejects a null result;
 * create() builds a factory from a module and a preferences provider.
 */
package cz.sytanor.android.tramon.traffic.inject;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.traffic.ui.TrafficPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrafficModule_GetPresenterFactory implements Factory<TrafficPresenter> {
  private final TrafficModule module;
  private final Provider<SharedPreferences> prefsProvider;

  public TrafficModule_GetPresenterFactory(TrafficModule module, Provider<SharedPreferences> prefsProvider) {  
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TrafficPresenter get() {  
    // Preferences are fetched again on every get(), and a null presenter fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.getPresenter(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrafficPresenter> create(TrafficModule module, Provider<SharedPreferences> prefsProvider) {  
    return new TrafficModule_GetPresenterFactory(module, prefsProvider);
  }
}
