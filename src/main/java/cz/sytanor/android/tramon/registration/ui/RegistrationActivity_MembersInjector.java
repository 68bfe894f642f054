/*
 * Dagger members injector that calls the provider's get on each injection and passes the result to
 * setPresenter. A null activity is rejected with a NullPointerException before the provider is
 * asked for anything.
 */
package cz.sytanor.android.tramon.registration.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<RegistrationPresenter> mPresenterProvider;

  public RegistrationActivity_MembersInjector(Provider<RegistrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegistrationActivity> create(Provider<RegistrationPresenter> mPresenterProvider) {
    return new RegistrationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter arrives through setPresenter rather than through a field, so whatever
    // setPresenter does with it applies.
    instance.setPresenter(mPresenterProvider.get());
  }
}
