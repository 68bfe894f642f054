/*
 * Fills TransportMenuActivity's presenter by calling its setPresenter with a value taken from the
 * presenter provider.
 */
package cz.sytanor.android.tramon.transmenu.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportMenuActivity_MembersInjector implements MembersInjector<TransportMenuActivity> {
  private final Provider<TransportMenuPresenter> mPresenterProvider;

  public TransportMenuActivity_MembersInjector(Provider<TransportMenuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransportMenuActivity> create(Provider<TransportMenuPresenter> mPresenterProvider) {
    return new TransportMenuActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransportMenuActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked, so no
    // presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter(mPresenterProvider.get());
  }
}
