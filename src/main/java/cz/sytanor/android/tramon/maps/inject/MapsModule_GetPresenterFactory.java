/*
 * Wraps MapsModule.getPresenter as a Dagger Factory. Each get() first pulls a LocationController
 * from its provider, then passes it to the module, and finally checks that the result is not null.
 */
package cz.sytanor.android.tramon.maps.inject;

import cz.sytanor.android.tramon.maps.ui.MapsPresenter;
import cz.sytanor.android.tramon.shared.location.platform.LocationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_GetPresenterFactory implements Factory<MapsPresenter> {
  private final MapsModule module;

  /**
   * Queried again on every get(), so whether the controller is shared depends on how it is bound.
   */
  private final Provider<LocationController> locationControllerProvider;

  public MapsModule_GetPresenterFactory(
      MapsModule module, Provider<LocationController> locationControllerProvider) {
    this.module = module;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public MapsPresenter get() {
    // A null from the module becomes an exception with this message instead of a null presenter.
    return Preconditions.checkNotNull(module.getPresenter(locationControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapsPresenter> create(
      MapsModule module, Provider<LocationController> locationControllerProvider) {
    return new MapsModule_GetPresenterFactory(module, locationControllerProvider);
  }
}
