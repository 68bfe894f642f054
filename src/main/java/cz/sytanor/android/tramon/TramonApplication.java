/*
 * Application entry point. In onCreate it sets up debug tooling, logging, crash reporting, the
 * database singleton and activity lifecycle tracking. It supplies CoreApplication with the
 * AppComponent built in initAppComponents. Its lifecycle listener callbacks are empty. On
 * termination it broadcasts a stop action and clears all notifications.
 */
package cz.sytanor.android.tramon;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.facebook.stetho.Stetho;

import cz.sytanor.android.core.CoreApplication;
import cz.sytanor.android.core.android.inject.AndroidModule;
import cz.sytanor.android.core.job.inject.JobModule;
import cz.sytanor.android.core.lifecycle.ApplicationLifecycleHandler;
import cz.sytanor.android.core.lifecycle.ApplicationLifecycleListener;
import cz.sytanor.android.core.logging.FileLoggingTree;
import cz.sytanor.android.tramon.shared.appupdate.inject.AppUpdateModule;
import cz.sytanor.android.tramon.shared.data.persistence.DatabaseHelper;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule;
import cz.draderex.android.dbvarna.DatabaseManager;

import io.fabric.sdk.android.Fabric;

import timber.log.Timber;

public class TramonApplication extends CoreApplication<AppComponent> implements ApplicationLifecycleListener {

  @Override
  public void onCreate() {
    super.onCreate();

    // Stetho and the Timber debug tree are installed only in debug builds; the file logging tree
    // below is planted in every build.
    if (BuildConfig.DEBUG) {
      Stetho.initializeWithDefaults(this);
      Timber.plant(new Timber.DebugTree());
    }

    Timber.plant(new FileLoggingTree(getApplicationContext()));

    Fabric.with(this, new Crashlytics());

    // Runs in Application.onCreate, before any activity starts, so the DatabaseManager instance is
    // ready before screens ask for it.
    DatabaseManager.initializeInstance(new DatabaseHelper(getApplicationContext()));

    // This application is passed in as the listener, so the empty onApplication callbacks below
    // are what the handler calls.
    registerActivityLifecycleCallbacks(new ApplicationLifecycleHandler(this));
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    try {
      // MultiDex has to be installed in attachBaseContext, before any class from a secondary dex
      // file is loaded.
      MultiDex.install(this);
    } catch (RuntimeException multiDexException) {
      // Tolerate MultiDex failure only when running under Robolectric
      boolean isUnderUnitTest = false;
      try {
        // Class.forName either returns a class or throws, so the MultiDex exception is rethrown
        // unless Robolectric is on the classpath.
        Class<?> robolectric = Class.forName("org.robolectric.Robolectric");
        isUnderUnitTest = robolectric != null;
      } catch (ClassNotFoundException ignore) {
      }
      if (!isUnderUnitTest) {
        throw multiDexException;
      }
    }
  }

  @Override
  public AppComponent initAppComponents() {
    // Only modules that need the application or its context, plus RestModule and AndroidModule,
    // are passed here; Dagger instantiates the other modules on its own.
    return DaggerAppComponent.builder()
        .appModule(new AppModule(this))
        .restModule(new RestModule())
        .androidModule(new AndroidModule())
        .jobModule(new JobModule(getApplicationContext()))
        .appUpdateModule(new AppUpdateModule(getApplicationContext()))
        .build();
  }

  public static TramonApplication get(Context context) {
    // Throws ClassCastException if the application context is not a TramonApplication.
    return (TramonApplication) context.getApplicationContext();
  }
  @Override
  public void onApplicationForegrounded(Activity activity) {

  }

  @Override
  public void onApplicationCreate() {

  }

  @Override
  public void onApplicationDestroy() {

  }

  @Override
  public void onApplicationBackgrounded(Activity activity) {

  }

  @Override
  public void onTerminate() {
    super.onTerminate();
    cancelLocationService();
    cancelNotifications();
  }

  private void cancelLocationService() {
    // The intent has no target component, so only receivers registered for the "stopSelf" action
    // get it.
    Intent broadcastIntent = new Intent();
    broadcastIntent.setAction("stopSelf");
    sendBroadcast(broadcastIntent);
  }

  private void cancelNotifications() {
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // getSystemService can return null, so the null check avoids a NullPointerException when
    // notifications are cleared.
    if (notificationManager != null) {
      notificationManager.cancelAll();
    }
  }

  public static TramonApplication getAppFromActivity(Activity activity) {
    return (TramonApplication)activity.getApplication();
  }
}
