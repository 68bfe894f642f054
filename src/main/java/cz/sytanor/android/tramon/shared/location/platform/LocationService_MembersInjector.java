/*
 * Fills LocationService's locationController field from a Provider. create builds an injector, and
 * injectMembers rejects a null instance before assigning the field. The static
 * injectLocationController assigns the field without that check. Each call takes a value from the
 * provider, so whether that value is new or shared depends on the provider.
 */
package cz.sytanor.android.tramon.shared.location.platform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<LocationController> locationControllerProvider;
  
  public LocationService_MembersInjector(Provider<LocationController> locationControllerProvider) {
    this.locationControllerProvider = locationControllerProvider;
  }

  public static MembersInjector<LocationService> create(Provider<LocationController> locationControllerProvider) {  
      return new LocationService_MembersInjector(locationControllerProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this class in the same package can write it directly.
    instance.locationController = locationControllerProvider.get();
  }

  public static void injectLocationController(
      LocationService instance, Provider<LocationController> locationControllerProvider) {
    instance.locationController = locationControllerProvider.get();
  }
}
