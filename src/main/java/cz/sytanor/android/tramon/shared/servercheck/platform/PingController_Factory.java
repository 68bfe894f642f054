/*
 * Builds a new PingController on each get() through its @Inject constructor, taking the
 * PingRestService from the provider at that call.
 */
package cz.sytanor.android.tramon.shared.servercheck.platform;

import cz.sytanor.android.tramon.shared.servercheck.dataaccess.PingRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PingController_Factory implements Factory<PingController> {
  private final Provider<PingRestService> pingRestServiceProvider;

  public PingController_Factory(Provider<PingRestService> pingRestServiceProvider) {
    this.pingRestServiceProvider = pingRestServiceProvider;
  }

  @Override
  public PingController get() {
    return new PingController(pingRestServiceProvider.get());
  }

  // Only stores the provider; no controller is built until get() is called.
  public static Factory<PingController> create(
      Provider<PingRestService> pingRestServiceProvider) {
    return new PingController_Factory(pingRestServiceProvider);
  }
}
