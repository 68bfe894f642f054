/*
 * Injects a presenter into an AbstractSecureActivity. The provider given to the constructor or to
 * create supplies a presenter on each injectMembers call, and that presenter is handed to the
 * activity through setPresenter. A null activity is rejected with NullPointerException before the
 * provider is touched.
 */
package cz.sytanor.android.tramon.shared;

import cz.sytanor.android.core.mvp.MvpPresenter;
import cz.sytanor.android.core.mvp.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractSecureActivity_MembersInjector<P extends MvpPresenter<V>, V extends MvpView>
        implements MembersInjector<AbstractSecureActivity<P, V>> {
    private final Provider<P> mPresenterProvider;

    public AbstractSecureActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends MvpPresenter<V>, V extends MvpView> MembersInjector<AbstractSecureActivity<P, V>> create(
            Provider<P> mPresenterProvider) {
        return new AbstractSecureActivity_MembersInjector<P, V>(mPresenterProvider);
    }

    @Override
    public void injectMembers(AbstractSecureActivity<P, V> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider's get runs on every injection, so whether activities share a presenter
        // depends on the provider's scope.
        instance.setPresenter(mPresenterProvider.get());
    }
}
