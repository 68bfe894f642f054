/*
 * Sets the lock screen fragment's settingsPresenter field from a Provider. Both injectMembers and
 * the static helper call get() once per injection, so each target receives whatever instance the
 * provider returns then.
 */
package cz.sytanor.android.tramon.settings.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockScreenDialogFragment_MembersInjector implements MembersInjector<LockScreenDialogFragment> {
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  public LockScreenDialogFragment_MembersInjector(Provider<SettingsPresenter> settingsPresenterProvider) {  
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  public static MembersInjector<LockScreenDialogFragment> create(Provider<SettingsPresenter> settingsPresenterProvider) {  
    return new LockScreenDialogFragment_MembersInjector(settingsPresenterProvider);
  }

  @Override
  public void injectMembers(LockScreenDialogFragment instance) {  
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settingsPresenter = settingsPresenterProvider.get();
  }

  /**
   * Makes the same assignment without the null check, for callers that already hold the provider.
   */
  public static void injectSettingsPresenter(
      LockScreenDialogFragment instance, Provider<SettingsPresenter> settingsPresenterProvider) {
    instance.settingsPresenter = settingsPresenterProvider.get();
  }
}
