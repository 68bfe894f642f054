/*
 * Members injector that sets the activity's presenter from a provider and throws
 * NullPointerException for a null activity.
 */
package cz.sytanor.android.tramon.sim.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimActivity_MembersInjector implements MembersInjector<SimActivity> {
  private final Provider<SimPresenter> mPresenterProvider;

  public SimActivity_MembersInjector(Provider<SimPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SimActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection and passes the result to setPresenter, so the activity
    // gets whatever instance the provider returns.
    instance.setPresenter(mPresenterProvider.get());
  }

  public static MembersInjector<SimActivity> create(Provider<SimPresenter> mPresenterProvider) {  
    return new SimActivity_MembersInjector(mPresenterProvider);
  }
}
