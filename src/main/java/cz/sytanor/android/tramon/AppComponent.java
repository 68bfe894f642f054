/*
 * Root Dagger graph of the app, assembled from the modules listed below and built by
 * TramonApplication through the generated DaggerAppComponent builder. It also carries every
 * provision method of the five component interfaces it extends. Code holding the component can
 * pull the application, its context, the HTTP client and Retrofit directly. Each feature or screen
 * gets its own subcomponent through a plus method, and that subcomponent sees every binding of
 * this graph.
 */
package cz.sytanor.android.tramon;

import android.app.Application;
import android.content.Context;

import cz.sytanor.android.core.CoreComponent;
import cz.sytanor.android.core.android.inject.AndroidModule;
import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.core.job.inject.JobModule;
import cz.sytanor.android.tramon.Help.inject.HelpComponent;
import cz.sytanor.android.tramon.Help.inject.HelpModule;
import cz.sytanor.android.tramon.lockscreen.injection.LockScreenComponent;
import cz.sytanor.android.tramon.lockscreen.injection.LockScreenModule;
import cz.sytanor.android.tramon.login.inject.LoginComponent;
import cz.sytanor.android.tramon.login.inject.LoginModule;
import cz.sytanor.android.tramon.maps.inject.MapsComponent;
import cz.sytanor.android.tramon.maps.inject.MapsModule;
import cz.sytanor.android.tramon.messagedetail.inject.MessageDetailComponent;
import cz.sytanor.android.tramon.messagedetail.inject.MessageDetailModule;
import cz.sytanor.android.tramon.messages.inject.MessagesComponent;
import cz.sytanor.android.tramon.messages.inject.MessagesModule;
import cz.sytanor.android.tramon.navig.inject.NavigComponent;
import cz.sytanor.android.tramon.navig.inject.NavigModule;
import cz.sytanor.android.tramon.organization.inject.OrganizationComponent;
import cz.sytanor.android.tramon.organization.inject.OrganizationModule;
import cz.sytanor.android.tramon.registration.inject.RegistrationComponent;
import cz.sytanor.android.tramon.registration.inject.RegistrationModule;
import cz.sytanor.android.tramon.settings.inject.SettingsComponent;
import cz.sytanor.android.tramon.settings.inject.SettingsModule;
import cz.sytanor.android.tramon.shared.appupdate.inject.AppUpdateComponent;
import cz.sytanor.android.tramon.shared.appupdate.inject.AppUpdateModule;
import cz.sytanor.android.tramon.shared.cloudmessaging.inject.CloudMessagingComponent;
import cz.sytanor.android.tramon.shared.cloudmessaging.inject.CloudMessagingModule;
import cz.sytanor.android.tramon.shared.connection.dialogfragment.inject.ConnectionDialogComponent;
import cz.sytanor.android.tramon.shared.connection.dialogfragment.inject.ConnectionDialogModule;
import cz.sytanor.android.tramon.shared.location.inject.LocationComponent;
import cz.sytanor.android.tramon.shared.location.inject.LocationModule;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule;
import cz.sytanor.android.tramon.shared.servercheck.inject.PingComponent;
import cz.sytanor.android.tramon.shared.servercheck.inject.PingModule;
import cz.sytanor.android.tramon.shared.sync.inject.SyncComponent;
import cz.sytanor.android.tramon.shared.sync.inject.SyncModule;
import cz.sytanor.android.tramon.sim.inject.SimComponent;
import cz.sytanor.android.tramon.sim.inject.SimModule;
import cz.sytanor.android.tramon.splashscreen.inject.SplashScreenComponent;
import cz.sytanor.android.tramon.splashscreen.inject.SplashScreenModule;
import cz.sytanor.android.tramon.traffic.inject.TrafficComponent;
import cz.sytanor.android.tramon.traffic.inject.TrafficModule;
import cz.sytanor.android.tramon.trafficdetail.inject.TrafficDetailComponent;
import cz.sytanor.android.tramon.trafficdetail.inject.TrafficDetailModule;
import cz.sytanor.android.tramon.transmenu.inject.TransportMenuComponent;
import cz.sytanor.android.tramon.transmenu.inject.TransportMenuModule;
import cz.sytanor.android.tramon.transports.inject.TransportsComponent;
import cz.sytanor.android.tramon.transports.inject.TransportsModule;

import dagger.Component;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Bindings annotated with ApplicationScope are created once per instance of this component.
 * Modules that are not passed to the builder in TramonApplication.initAppComponents must be ones
 * Dagger can create itself. A module with constructor arguments has to be handed to the builder
 * there, or build() fails.
 */
@ApplicationScope
@Component(
    modules = {
        AppModule.class,
        RestModule.class,
        JobModule.class,
        CloudMessagingModule.class,
        AppUpdateModule.class,
        SyncModule.class,
        PingModule.class,
        LocationModule.class,
        AndroidModule.class
    }
)
public interface AppComponent extends CloudMessagingComponent, AppUpdateComponent, SyncComponent, PingComponent, LocationComponent, CoreComponent {

  // Every getter here needs a matching binding in one of the listed modules or inherited
  // interfaces; if one is missing, Dagger code generation fails at compile time rather than at
  // runtime.
  Application getApplication();
  Context getApplicationContext();
  OkHttpClient getOkHttpClient();
  Retrofit getRetrofit();

  // Each plus method builds a new subcomponent from the given module. The child inherits all
  // bindings of this graph, so its module can depend on the context, OkHttpClient or Retrofit
  // without declaring them again. Adding a new screen means adding its component and a plus
  // declaration here.
  HelpComponent plus(HelpModule module);
  LoginComponent plus(LoginModule module);
  RegistrationComponent plus(RegistrationModule module);
  TransportsComponent plus(TransportsModule module);
  SettingsComponent plus(SettingsModule module);
  MapsComponent plus(MapsModule module);
  TransportMenuComponent plus(TransportMenuModule module);
  TrafficComponent plus(TrafficModule module);
  TrafficDetailComponent plus(TrafficDetailModule module);
  OrganizationComponent plus(OrganizationModule module);
  MessagesComponent plus(MessagesModule module);
  MessageDetailComponent plus(MessageDetailModule module);
  SimComponent plus(SimModule module);
  SplashScreenComponent plus(SplashScreenModule module);
  ConnectionDialogComponent plus(ConnectionDialogModule module);
  NavigComponent plus(NavigModule module);
  LockScreenComponent plus(LockScreenModule module);

}
