/*
 * Dagger subcomponent that builds its graph from OrganizationModule and fills the injected members
 * of a given OrganizationActivity.
 */
package cz.sytanor.android.tramon.organization.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.organization.ui.OrganizationActivity;

import dagger.Subcomponent;

/**
 * Dependency injection component.
 */
@ApplicationScope
@Subcomponent(
        modules = {
                OrganizationModule.class
        }
)
public interface OrganizationComponent {

    void inject(OrganizationActivity activity);

}
