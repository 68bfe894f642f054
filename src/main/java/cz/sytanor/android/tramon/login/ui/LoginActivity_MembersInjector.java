/*
 * Dagger members injector that calls the provider's get on each injection and hands the result to
 * the activity through setPresenter. A null activity is rejected with a NullPointerException
 * before the provider is touched.
 */
package cz.sytanor.android.tramon.login.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection goes through setPresenter rather than a field, so the presenter ends up wherever
    // setPresenter stores it.
    instance.setPresenter(mPresenterProvider.get());
  }
}
