/*
 * Gives a LockScreenActivity its presenter. create wraps a presenter provider, and injectMembers
 * takes one presenter from it and hands it to setPresenter, which is how setupComponent's inject
 * call reaches the activity.
 */
package cz.sytanor.android.tramon.lockscreen.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockScreenActivity_MembersInjector implements MembersInjector<LockScreenActivity> {
	private final Provider<LockScreenPresenter> mPresenterProvider;

	public LockScreenActivity_MembersInjector(Provider<LockScreenPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<LockScreenActivity> create(Provider<LockScreenPresenter> mPresenterProvider) {
		return new LockScreenActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(LockScreenActivity instance) {
		// A null activity is rejected before any presenter is requested.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			instance.setPresenter(mPresenterProvider.get());
		}
	}
}
