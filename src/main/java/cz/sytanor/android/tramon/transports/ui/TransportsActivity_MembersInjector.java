/*
 * Injects a TransportsActivity by handing it a presenter taken from the provider; create wraps a
 * provider in a new injector, and each injectMembers call asks the provider again through get().
 */
package cz.sytanor.android.tramon.transports.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportsActivity_MembersInjector implements MembersInjector<TransportsActivity> {
  private final Provider<TransportsPresenter> mPresenterProvider;

  public TransportsActivity_MembersInjector(Provider<TransportsPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransportsActivity> create(Provider<TransportsPresenter> mPresenterProvider) {  
      return new TransportsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransportsActivity instance) {  
    // A null instance fails here with a clear message rather than later inside setPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter(mPresenterProvider.get());
  }
}
