/*
 * Sets the fragment's settingsPresenter field from a Provider. injectMembers and the static helper
 * each call get() once per injection, so every target receives whatever instance the provider
 * returns at that moment.
 */
package cz.sytanor.android.tramon.settings.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispecingDialogFragment_MembersInjector implements MembersInjector<DispecingDialogFragment> {
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  public DispecingDialogFragment_MembersInjector(Provider<SettingsPresenter> settingsPresenterProvider) {  
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  public static MembersInjector<DispecingDialogFragment> create(Provider<SettingsPresenter> settingsPresenterProvider) {  
    return new DispecingDialogFragment_MembersInjector(settingsPresenterProvider);
  }

  @Override
  public void injectMembers(DispecingDialogFragment instance) {  
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settingsPresenter = settingsPresenterProvider.get();
  }

  /**
   * Makes the same assignment without the null check, for callers that hold the provider
   * themselves.
   */
  public static void injectSettingsPresenter(
      DispecingDialogFragment instance, Provider<SettingsPresenter> settingsPresenterProvider) {
    instance.settingsPresenter = settingsPresenterProvider.get();
  }
}
