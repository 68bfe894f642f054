/*
 * Dagger subcomponent that builds its graph from NavigModule and fills the injected members of a
 * NavigActivity passed to inject.
 */
package cz.sytanor.android.tramon.navig.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.navig.ui.NavigActivity;

import dagger.Subcomponent;

/**
 * Dependency injection component.
 */
@ApplicationScope
@Subcomponent(
        modules = {
                NavigModule.class
        }
)
public interface NavigComponent {

    void inject(NavigActivity navigActivity);

}
