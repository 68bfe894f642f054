/*
 * Supplies an MvpFragment with its presenter for Dagger: create wraps a Provider, and each
 * injectMembers call takes one value from it and hands it to setPresenter.
 */
package cz.sytanor.android.core.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpFragment_MembersInjector<T extends MvpPresenter<V>, V extends MvpView>
    implements MembersInjector<MvpFragment<T, V>> {
  private final Provider<T> mPresenterProvider;

  public MvpFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends MvpPresenter<V>, V extends MvpView> MembersInjector<MvpFragment<T, V>>
      create(Provider<T> mPresenterProvider) {
    return new MvpFragment_MembersInjector<T, V>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpFragment<T, V> instance) {
    // A null target fails here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter(mPresenterProvider.get());
  }
}
