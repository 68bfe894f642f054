/*
 * Supplies Dagger with a MessagesPresenter, built from the Context handed to the module and from
 * SharedPreferences supplied by the enclosing graph.
 */
package cz.sytanor.android.tramon.messages.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.messages.ui.MessagesPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MessagesModule {

    private Context context;

    public MessagesModule(Context context) {
        this.context = context;
    }

    /**
     * Because of ApplicationScope, one component instance reuses a single presenter.
     */
    @ApplicationScope
    @Provides
    MessagesPresenter presenter(SharedPreferences prefs) {
        return new MessagesPresenter(context, prefs);
    }
}
