/*
 * Subcomponent that applies PingModule's bindings to a PingIntentService, filling its members
 * marked @Inject.
 */
package cz.sytanor.android.tramon.shared.servercheck.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.servercheck.platform.PingIntentService;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(modules = PingModule.class)
public interface PingComponent {

    void inject(PingIntentService service);

}
