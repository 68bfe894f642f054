/*
 * Dagger members injector that fills TransportMenuPresenter's syncController field from a
 * Provider. injectMembers rejects a null presenter with a NullPointerException before assigning;
 * the static injectSyncController does the same assignment without that check. create is a static
 * factory wrapping the provider, and each injection calls get() once, so the provider decides
 * whether instances are shared.
 */
package cz.sytanor.android.tramon.transmenu.ui;

import cz.sytanor.android.tramon.shared.sync.platform.SyncController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportMenuPresenter_MembersInjector implements MembersInjector<TransportMenuPresenter> {
    private final Provider<SyncController> syncControllerProvider;

    public TransportMenuPresenter_MembersInjector(Provider<SyncController> syncControllerProvider) {
        this.syncControllerProvider = syncControllerProvider;
    }

    @Override
    public void injectMembers(TransportMenuPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.syncController = syncControllerProvider.get();
    }

    public static MembersInjector<TransportMenuPresenter> create(Provider<SyncController> syncControllerProvider) {
        return new TransportMenuPresenter_MembersInjector(syncControllerProvider);
    }

    public static void injectSyncController(TransportMenuPresenter instance, Provider<SyncController> syncControllerProvider) {
        instance.syncController = syncControllerProvider.get();
    }
}
