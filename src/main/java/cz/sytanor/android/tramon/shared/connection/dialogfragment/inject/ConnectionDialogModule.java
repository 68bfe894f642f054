/*
 * Dagger module that keeps the Context it is built with and uses it to construct the connection
 * dialog presenter. Being @Singleton inside a @Singleton subcomponent, that presenter is built
 * once per subcomponent instance.
 */
package cz.sytanor.android.tramon.shared.connection.dialogfragment.inject;

import android.content.Context;

import cz.sytanor.android.tramon.shared.connection.dialogfragment.ui.ConnectionDialogPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ConnectionDialogModule {
    /**
     * Held only so getPresenter can pass it to the presenter constructor.
     */
    private Context context;

    public ConnectionDialogModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    ConnectionDialogPresenter getPresenter() {
        return new ConnectionDialogPresenter(context);
    }
}
