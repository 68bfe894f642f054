/*
 * Fills FirstPinDialogFragment's package-private presenter field from a Provider. A new value is
 * pulled from the provider on every injection, so whether fragments share one presenter depends on
 * that provider.
 */
package cz.sytanor.android.tramon.registration.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstPinDialogFragment_MembersInjector implements MembersInjector<FirstPinDialogFragment> {
    private final Provider<RegistrationPresenter> registrationPresenterProvider;

    public FirstPinDialogFragment_MembersInjector(Provider<RegistrationPresenter> registrationPresenterProvider) {
        this.registrationPresenterProvider = registrationPresenterProvider;
    }

    public static MembersInjector<FirstPinDialogFragment> create(Provider<RegistrationPresenter> registrationPresenterProvider) {
        return new FirstPinDialogFragment_MembersInjector(registrationPresenterProvider);
    }

    @Override
    public void injectMembers(FirstPinDialogFragment instance) {
        // A null target is rejected with an explicit message before any field assignment is
        // attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.registrationPresenter = this.registrationPresenterProvider.get();
        }
    }

    /**
     * Static variant that assigns the same field but has no null check.
     */
    public static void injectRegistrationPresenter(FirstPinDialogFragment instance, Provider<RegistrationPresenter> registrationPresenterProvider) {
        instance.registrationPresenter = registrationPresenterProvider.get();
    }
}
