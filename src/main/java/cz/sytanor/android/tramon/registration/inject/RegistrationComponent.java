/*
 * Dagger subcomponent in ApplicationScope that combines RegistrationModule and ConfigModule to
 * field-inject RegistrationActivity and FirstPinDialogFragment; scoped bindings live as long as
 * one component instance.
 */
package cz.sytanor.android.tramon.registration.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.registration.ui.FirstPinDialogFragment;
import cz.sytanor.android.tramon.registration.ui.RegistrationActivity;
import cz.sytanor.android.tramon.shared.config.inject.ConfigModule;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(
        modules = {RegistrationModule.class,
                ConfigModule.class}
)
public interface RegistrationComponent {

    void inject(RegistrationActivity activity);

    void inject(FirstPinDialogFragment fragment);

}
