/*
 * Dagger subcomponent that builds its bindings from SimModule and injects the presenter into the
 * SIM activity.
 */
package cz.sytanor.android.tramon.sim.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.sim.ui.SimActivity;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(
        modules = SimModule.class
)
public interface SimComponent {
    void inject(SimActivity activity);
}
