/*
 * Dagger module that hands out the one application object both as Application and as Context, and
 * opens a private preferences file from it. Each binding is application-scoped, so the component
 * keeps a single instance of each.
 */
package cz.sytanor.android.tramon;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide bindings from the application object. The SharedPreferences are the "MyPref" file that
 * the presenters and InfoDialogFragment share.
 */
@Module
public class AppModule {

    private final TramonApplication application;

    public AppModule(TramonApplication application) {
        this.application = application;
    }

    @Provides
    @ApplicationScope
    Application provideApplication() {
        return application;
    }

    @Provides
    @ApplicationScope
    Context provideContext() {
        // The same object as provideApplication, typed as Context.
        return application;
    }

    @Provides
    @ApplicationScope
    SharedPreferences provideSharedPreferences() {
        return application.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }
}
