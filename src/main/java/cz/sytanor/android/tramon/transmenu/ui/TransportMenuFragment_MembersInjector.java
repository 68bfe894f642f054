/*
 * Fills the fragment's presenter field from a Provider. injectMembers throws NullPointerException
 * for a null fragment and otherwise assigns whatever the provider returns. The static helper makes
 * the same assignment without the null check.
 */
package cz.sytanor.android.tramon.transmenu.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportMenuFragment_MembersInjector implements MembersInjector<TransportMenuFragment> {
    /**
     * Queried on every injection, so whether repeated injections share one presenter depends on
     * how the provider is scoped.
     */
    private final Provider<TransportMenuPresenter> transportMenuPresenterProvider;

    public TransportMenuFragment_MembersInjector(Provider<TransportMenuPresenter> transportMenuPresenterProvider) {
        this.transportMenuPresenterProvider = transportMenuPresenterProvider;
    }

    public static MembersInjector<TransportMenuFragment> create(Provider<TransportMenuPresenter> transportMenuPresenterProvider) {
        return new TransportMenuFragment_MembersInjector(transportMenuPresenterProvider);
    }

    @Override
    public void injectMembers(TransportMenuFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.transportMenuPresenter = transportMenuPresenterProvider.get();
    }

    public static void injectTransportMenuPresenter(TransportMenuFragment instance,
            Provider<TransportMenuPresenter> transportMenuPresenterProvider) {
        instance.transportMenuPresenter = transportMenuPresenterProvider.get();
    }
}
