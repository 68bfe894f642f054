/*
 * Builds an AppUpdateController on demand. Each get call takes a Context and an AppInfoRestService
 * from the providers given at construction and passes them to the controller's constructor, so
 * nothing is cached here. create is a static alternative to the constructor.
 */
package cz.sytanor.android.tramon.shared.appupdate.platform;

import android.content.Context;

import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateController_Factory implements Factory<AppUpdateController> {
  private final Provider<Context> contextProvider;

  private final Provider<AppInfoRestService> versionRestServiceApiProvider;

  public AppUpdateController_Factory(
      Provider<Context> contextProvider,
      Provider<AppInfoRestService> versionRestServiceApiProvider) {
    this.contextProvider = contextProvider;
    this.versionRestServiceApiProvider = versionRestServiceApiProvider;
  }

  @Override
  public AppUpdateController get() {
    return new AppUpdateController(contextProvider.get(), versionRestServiceApiProvider.get());
  }

  public static Factory<AppUpdateController> create(
      Provider<Context> contextProvider,
      Provider<AppInfoRestService> versionRestServiceApiProvider) {
    return new AppUpdateController_Factory(contextProvider, versionRestServiceApiProvider);
  }
}
