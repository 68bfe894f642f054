/*
 * Declares a Dagger subcomponent that takes its bindings from TrafficModule and fills the injected
 * fields of a TrafficActivity.
 */
package cz.sytanor.android.tramon.traffic.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.traffic.ui.TrafficActivity;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(
        modules = {
                TrafficModule.class
        }
)
public interface TrafficComponent {
    void inject(TrafficActivity target);
}
