/*
 * Keeps a static reference to the running Application. During onCreate it builds the component
 * that the subclass returns from initAppComponents; component() returns null before that.
 */
package cz.sytanor.android.core;

import android.app.Application;

/**
 * Application that builds its Dagger component once, in onCreate, through initAppComponents.
 *
 * @param <T> type of the application component
 */
public abstract class CoreApplication<T extends CoreComponent> extends Application {

    private static CoreApplication<?> app;

    private T component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initAppComponents runs, so any code it calls can already reach getApp().
        app = this;
        component = initAppComponents();
    }

    public T component() {
        return component;
    }

    /**
     * Null until the application's onCreate has run.
     */
    public static CoreApplication<?> getApp() {
        return app;
    }

    public abstract T initAppComponents();
}
