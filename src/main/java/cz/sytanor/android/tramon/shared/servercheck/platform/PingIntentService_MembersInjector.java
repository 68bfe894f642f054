/*
 * Fills a PingIntentService's controller by calling its setter marked @Inject with a
 * PingController from the provider. A null target is rejected with a NullPointerException before
 * the provider is asked.
 */
package cz.sytanor.android.tramon.shared.servercheck.platform;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PingIntentService_MembersInjector implements MembersInjector<PingIntentService> {
  private final Provider<PingController> pingControllerProvider;

  public PingIntentService_MembersInjector(
      Provider<PingController> pingControllerProvider) {
    this.pingControllerProvider = pingControllerProvider;
  }

  public static MembersInjector<PingIntentService> create(
      Provider<PingController> pingControllerProvider) {
    return new PingIntentService_MembersInjector(pingControllerProvider);
  }

  @Override
  public void injectMembers(PingIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so whether instances are shared depends on that
    // provider.
    instance.setPingController(pingControllerProvider.get());
  }
}
