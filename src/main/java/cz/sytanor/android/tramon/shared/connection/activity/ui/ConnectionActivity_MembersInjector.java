/*
 * Injects a presenter into any ConnectionActivity: injectMembers takes one presenter from the
 * provider on each call and hands it to the activity. A null activity throws NullPointerException
 * before the provider is used. The static generic create is a shortcut to the constructor that
 * lets callers fix P and V by inference.
 */
package cz.sytanor.android.tramon.shared.connection.activity.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the generic activity. It sets the presenter through setPresenter,
 * declared on the generic MvpActivity.
 */
public final class ConnectionActivity_MembersInjector<P extends ConnectionPresenter<V>, V extends ConnectionView>
    implements MembersInjector<ConnectionActivity<P, V>> {
  private final Provider<P> mPresenterProvider;

  public ConnectionActivity_MembersInjector(Provider<P> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends ConnectionPresenter<V>, V extends ConnectionView> MembersInjector<ConnectionActivity<P, V>> create(Provider<P> mPresenterProvider) {  
    return new ConnectionActivity_MembersInjector<P, V>(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConnectionActivity<P, V> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter(mPresenterProvider.get());
  }
}
