/*
 * Dagger subcomponent configured by ConnectionDialogModule; calling inject on a
 * ConnectionDialogFragment fills that fragment's injected members from this singleton-scoped
 * graph.
 */
package cz.sytanor.android.tramon.shared.connection.dialogfragment.inject;

import cz.sytanor.android.tramon.shared.connection.dialogfragment.ui.ConnectionDialogFragment;

import dagger.Subcomponent;

import javax.inject.Singleton;

@Subcomponent(
        modules = {
                ConnectionDialogModule.class
        }
)

@Singleton
public interface ConnectionDialogComponent {
    void inject (ConnectionDialogFragment connectionDialogFragment);
}
