/*
 * Gives a MessagesActivity its presenter by calling the activity's setPresenter with a value from
 * a Dagger Provider.
 */
package cz.sytanor.android.tramon.messages.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  private final Provider<MessagesPresenter> mPresenterProvider;

  public MessagesActivity_MembersInjector(Provider<MessagesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessagesActivity> create(Provider<MessagesPresenter> mPresenterProvider) {
    return new MessagesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection. Sharing a presenter between activities therefore comes only
    // from the provider's scope.
    instance.setPresenter(mPresenterProvider.get());
  }
}
