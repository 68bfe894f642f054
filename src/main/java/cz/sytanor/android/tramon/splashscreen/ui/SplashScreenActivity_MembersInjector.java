/*
 * Sets the presenter on a SplashScreenActivity. It holds one presenter provider and, on each
 * injection, pulls a presenter from it and passes it to the activity's setPresenter.
 */
package cz.sytanor.android.tramon.splashscreen.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SplashScreenPresenter> mPresenterProvider;

  public SplashScreenActivity_MembersInjector(Provider<SplashScreenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SplashScreenPresenter> mPresenterProvider) {
    return new SplashScreenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // A null target fails immediately, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.setPresenter(mPresenterProvider.get());
  }
}
