/*
 * Lets Dagger fill the mapsPresenter field of a MapsActivity from a provider, either through an
 * injector instance or through the static helper.
 */
package cz.sytanor.android.tramon.maps.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapsActivity_MembersInjector implements MembersInjector<MapsActivity> {
  private final Provider<MapsPresenter> mapsPresenterProvider;

  public MapsActivity_MembersInjector(Provider<MapsPresenter> mapsPresenterProvider) {
    this.mapsPresenterProvider = mapsPresenterProvider;
  }

  public static MembersInjector<MapsActivity> create(
      Provider<MapsPresenter> mapsPresenterProvider) {
    return new MapsActivity_MembersInjector(mapsPresenterProvider);
  }

  @Override
  public void injectMembers(MapsActivity instance) {
    // A null activity is rejected with an exception before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mapsPresenter = mapsPresenterProvider.get();
  }

  /**
   * Makes the same assignment without the null check, taking a provider for this one call.
   */
  public static void injectMapsPresenter(
      MapsActivity instance, Provider<MapsPresenter> mapsPresenterProvider) {
    instance.mapsPresenter = mapsPresenterProvider.get();
  }
}
