/*
 * Dagger factory that produces a LocationController by taking SharedPreferences and
 * LocationRestService from their providers and passing them to LocationModule.controller.
 */
package cz.sytanor.android.tramon.shared.location.inject;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.shared.location.dataaccess.LocationRestService;
import cz.sytanor.android.tramon.shared.location.platform.LocationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ControllerFactory implements Factory<LocationController> {
  private final LocationModule module;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<LocationRestService> restServiceProvider;

  public LocationModule_ControllerFactory(
      LocationModule module,
      Provider<SharedPreferences> prefsProvider,
      Provider<LocationRestService> restServiceProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public LocationController get() {
    // Each get() asks both providers again and calls the module anew; this class stores no
    // instance, so any reuse comes from the providers. A null from the module throws
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.controller(prefsProvider.get(), restServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that does the same as calling the constructor.
   */
  public static Factory<LocationController> create(
      LocationModule module,
      Provider<SharedPreferences> prefsProvider,
      Provider<LocationRestService> restServiceProvider) {
    return new LocationModule_ControllerFactory(module, prefsProvider, restServiceProvider);
  }
}
