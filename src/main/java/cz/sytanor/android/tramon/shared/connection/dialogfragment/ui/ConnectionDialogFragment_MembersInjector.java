/*
 * Injects a ConnectionDialogFragment by taking a presenter from the provider and passing it to
 * setPresenter. How many presenters exist depends on the provider it is given, since it asks on
 * every injectMembers call.
 */
package cz.sytanor.android.tramon.shared.connection.dialogfragment.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionDialogFragment_MembersInjector implements MembersInjector<ConnectionDialogFragment> {
  private final Provider<ConnectionDialogPresenter> mPresenterProvider;

  public ConnectionDialogFragment_MembersInjector(Provider<ConnectionDialogPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConnectionDialogFragment> create(Provider<ConnectionDialogPresenter> mPresenterProvider) {  
    return new ConnectionDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConnectionDialogFragment instance) {  
    // A null fragment is rejected before the provider is asked, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter(mPresenterProvider.get());
  }
}
