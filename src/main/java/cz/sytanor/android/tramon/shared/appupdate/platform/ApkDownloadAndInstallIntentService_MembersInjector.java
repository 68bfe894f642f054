/*
 * Hands ApkDownloadAndInstallIntentService its AppUpdateController through the public setter. It
 * takes a value from the provider on every injectMembers call, and create is a static shorthand
 * for the constructor.
 */
package cz.sytanor.android.tramon.shared.appupdate.platform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApkDownloadAndInstallIntentService_MembersInjector
    implements MembersInjector<ApkDownloadAndInstallIntentService> {
  private final Provider<AppUpdateController> appUpdateControllerProvider;

  public ApkDownloadAndInstallIntentService_MembersInjector(
      Provider<AppUpdateController> appUpdateControllerProvider) {
    this.appUpdateControllerProvider = appUpdateControllerProvider;
  }

  public static MembersInjector<ApkDownloadAndInstallIntentService> create(
      Provider<AppUpdateController> appUpdateControllerProvider) {
    return new ApkDownloadAndInstallIntentService_MembersInjector(appUpdateControllerProvider);
  }

  @Override
  public void injectMembers(ApkDownloadAndInstallIntentService instance) {
    // A null target is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setAppUpdateController(appUpdateControllerProvider.get());
  }
}
