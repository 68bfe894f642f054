/*
 * Dagger subcomponent, scoped to one activity, that builds the transports graph from
 * TransportsModule and injects it into TransportsActivity.
 */
package cz.sytanor.android.tramon.transports.inject;

import cz.sytanor.android.core.inject.annotation.ActivityScope;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {TransportsModule.class}
)
public interface TransportsComponent {
    void inject(TransportsActivity activity);
}
