/*
 * Supplies a TrafficDetailPresenter on each get() by asking the module to build one from the
 * SharedPreferences its provider yields at that moment. The static create() method builds this
 * factory from the same module and provider.
 */
package cz.sytanor.android.tramon.trafficdetail.inject;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.trafficdetail.ui.TrafficDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrafficDetailModule_GetPresenterFactory implements Factory<TrafficDetailPresenter> {
  private final TrafficDetailModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public TrafficDetailModule_GetPresenterFactory(
      TrafficDetailModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TrafficDetailPresenter get() {
    // A null result from the module is rejected here with an exception instead of being handed to
    // the caller.
    return Preconditions.checkNotNull(
        module.getPresenter(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrafficDetailPresenter> create(
      TrafficDetailModule module, Provider<SharedPreferences> prefsProvider) {
    return new TrafficDetailModule_GetPresenterFactory(module, prefsProvider);
  }
}
