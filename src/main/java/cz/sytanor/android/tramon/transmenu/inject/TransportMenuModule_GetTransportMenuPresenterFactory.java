/*
 * Builds a TransportMenuPresenter on demand. Each get pulls the shared preferences, the
 * transport-state controller and the location controller from their providers and hands them to
 * the module method, which adds the module's Context. The static create method and the constructor
 * take the same four arguments in the same order.
 */
package cz.sytanor.android.tramon.transmenu.inject;

import android.content.SharedPreferences;

import cz.sytanor.android.tramon.shared.location.platform.LocationController;
import cz.sytanor.android.tramon.shared.transportstate.platform.TransportStateController;
import cz.sytanor.android.tramon.transmenu.ui.TransportMenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportMenuModule_GetTransportMenuPresenterFactory implements Factory<TransportMenuPresenter> {
  private final TransportMenuModule module;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<TransportStateController> controllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  public TransportMenuModule_GetTransportMenuPresenterFactory(
      TransportMenuModule module,
      Provider<SharedPreferences> prefsProvider,
      Provider<TransportStateController> controllerProvider,
      Provider<LocationController> locationControllerProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.controllerProvider = controllerProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public TransportMenuPresenter get() {
    // Providers are read in parameter order: prefs, then the state controller, then the location
    // controller. A failure in an earlier provider stops the later ones from being asked. A null
    // presenter throws a NullPointerException rather than being returned to the caller.
    return Preconditions.checkNotNull(
        module.getTransportMenuPresenter(prefsProvider.get(), controllerProvider.get(), locationControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransportMenuPresenter> create(
      TransportMenuModule module,
      Provider<SharedPreferences> prefsProvider,
      Provider<TransportStateController> controllerProvider,
      Provider<LocationController> locationControllerProvider) {
    return new TransportMenuModule_GetTransportMenuPresenterFactory(module, prefsProvider, controllerProvider, locationControllerProvider);
  }
}
