/*
 * Dagger subcomponent in the application scope that fills a MapsActivity's injected fields from
 * MapsModule.
 */
package cz.sytanor.android.tramon.maps.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.maps.ui.MapsActivity;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(modules = {MapsModule.class})
public interface MapsComponent {

  void inject(MapsActivity activity);
}
