/*
 * Dagger subcomponent built from SyncModule, whose one method fills the injected fields of a
 * SyncIntentService.
 */
package cz.sytanor.android.tramon.shared.sync.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.sync.platform.SyncIntentService;

import dagger.Subcomponent;

@ApplicationScope
@Subcomponent(modules = SyncModule.class)
public interface SyncComponent {

    void inject(SyncIntentService service);
}
