/*
 * Dagger subcomponent that, using the traffic detail module, fills the injected members of any
 * traffic detail activity passed to its inject method.
 */
package cz.sytanor.android.tramon.trafficdetail.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.trafficdetail.ui.TrafficDetailActivity;

import dagger.Subcomponent;

/**
 * Subcomponent injecting {@link TrafficDetailActivity}.
 *
 */
@ApplicationScope
@Subcomponent(modules = TrafficDetailModule.class)
public interface TrafficDetailComponent {

    void inject(TrafficDetailActivity activity);

}
