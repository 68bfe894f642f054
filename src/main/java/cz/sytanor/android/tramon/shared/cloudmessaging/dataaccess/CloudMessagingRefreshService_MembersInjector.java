/*
 * Fills the package-private controller field of CloudMessagingRefreshService with a value taken
 * from the provider. Writing the field directly works only because both classes share a package.
 * The static injectController performs the same write for a given instance and provider.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.dataaccess;

import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudMessagingRefreshService_MembersInjector
    implements MembersInjector<CloudMessagingRefreshService> {
  private final Provider<CloudMessagingController> controllerProvider;

  public CloudMessagingRefreshService_MembersInjector(
      Provider<CloudMessagingController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<CloudMessagingRefreshService> create(
      Provider<CloudMessagingController> controllerProvider) {
    return new CloudMessagingRefreshService_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(CloudMessagingRefreshService instance) {
    // injectMembers fails fast on a null target. injectController has no such check, so a null
    // instance there throws at the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.controller = controllerProvider.get();
  }

  public static void injectController(
      CloudMessagingRefreshService instance,
      Provider<CloudMessagingController> controllerProvider) {
    instance.controller = controllerProvider.get();
  }
}
