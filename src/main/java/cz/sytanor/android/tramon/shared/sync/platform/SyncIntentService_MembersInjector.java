/*
 * Assigns SyncIntentService's injected syncController field from a provider. A fresh value is
 * fetched from the provider on every injectMembers call. The field is package-visible, so this
 * class, which is in the same package, can set it directly.
 */
package cz.sytanor.android.tramon.shared.sync.platform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncIntentService_MembersInjector implements MembersInjector<SyncIntentService> {
  private final Provider<SyncController> syncControllerProvider;

  public SyncIntentService_MembersInjector(Provider<SyncController> syncControllerProvider) {
    this.syncControllerProvider = syncControllerProvider;
  }

  public static MembersInjector<SyncIntentService> create(
      Provider<SyncController> syncControllerProvider) {
    return new SyncIntentService_MembersInjector(syncControllerProvider);
  }

  @Override
  public void injectMembers(SyncIntentService instance) {
    // Injection into a null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectSyncController(instance, syncControllerProvider);
  }

  /**
   * Static helper that sets the field without needing an injector instance.
   */
  public static void injectSyncController(
      SyncIntentService instance, Provider<SyncController> syncControllerProvider) {
    instance.syncController = syncControllerProvider.get();
  }
}
