/*
 * Declares the injection subcomponent for the transport menu screens, combining the menu,
 * transport-state and location modules. Each inject method fills the injectable members of one
 * activity, fragment or dialog fragment. Application-scoped bindings are shared within one
 * instance of this component.
 */
package cz.sytanor.android.tramon.transmenu.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.location.inject.LocationModule;
import cz.sytanor.android.tramon.shared.transportstate.inject.TransportStateModule;
import cz.sytanor.android.tramon.transmenu.ui.StatusChangeDialogFragment;
import cz.sytanor.android.tramon.transmenu.ui.TransportMenuActivity;
import cz.sytanor.android.tramon.transmenu.ui.TransportMenuFragment;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(
        modules = {TransportMenuModule.class, TransportStateModule.class, LocationModule.class}
)
public interface TransportMenuComponent {

    void inject(TransportMenuActivity activity);

    void inject(TransportMenuFragment fragment);

    void inject(StatusChangeDialogFragment dialogFragment);

}
