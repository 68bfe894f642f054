/*
 * Dagger subcomponent that builds the SettingsModule bindings and injects them into the settings
 * activity and three dialog fragments; the Context, SharedPreferences and auth Retrofit those
 * bindings need must come from the parent component.
 */
package cz.sytanor.android.tramon.settings.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.settings.ui.DispecingDialogFragment;
import cz.sytanor.android.tramon.settings.ui.LockScreenDialogFragment;
import cz.sytanor.android.tramon.settings.ui.PinChangeDialogFragment;
import cz.sytanor.android.tramon.settings.ui.SettingsActivity;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(modules = {SettingsModule.class})
public interface SettingsComponent {
    void inject(SettingsActivity a);
    void inject(PinChangeDialogFragment f);
    void inject(LockScreenDialogFragment f);
    void inject(DispecingDialogFragment f);
}
