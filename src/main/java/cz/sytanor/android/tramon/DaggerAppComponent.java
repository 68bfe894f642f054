/*
 * Builds and holds the application's dependency graph with Dagger. A Builder collects the modules,
 * and the constructor wires every application-wide provider once, in initialize. Callers then do
 * one of three things: fill a service's fields through an inject method, read a shared object
 * through a getter, or open a per-screen subcomponent through a plus method. Every provider field,
 * here and in the subcomponents, is wrapped in ScopedProvider, so each binding is built on its
 * first get() and then returned unchanged for the life of the component holding that wrapper. The
 * inner *ComponentImpl classes are non-static and read the outer providers directly, so screens
 * share the app-level preferences, Retrofit instances and controllers while keeping their own
 * presenter caches. Wiring order matters throughout: a factory captures the provider references it
 * is given at creation time, so every provider it depends on must already be assigned.
 */
package cz.sytanor.android.tramon;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.SmsManager;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;

import cz.sytanor.android.core.android.inject.AndroidModule;
import cz.sytanor.android.core.android.inject.AndroidModule_ProvideSmsManagerFactory;
import cz.sytanor.android.core.job.inject.JobModule;
import cz.sytanor.android.core.job.inject.JobModule_ProvideConfirugrationFactory;
import cz.sytanor.android.core.job.inject.JobModule_ProvideJobManagerFactory;
import cz.sytanor.android.core.job.platform.FirebaseJobService;
import cz.sytanor.android.core.job.platform.FirebaseJobService_MembersInjector;
import cz.sytanor.android.core.job.platform.LollipopJobService;
import cz.sytanor.android.core.job.platform.LollipopJobService_MembersInjector;
import cz.sytanor.android.tramon.Help.inject.HelpComponent;
import cz.sytanor.android.tramon.Help.inject.HelpModule;
import cz.sytanor.android.tramon.Help.inject.HelpModule_GetPresenterFactory;
import cz.sytanor.android.tramon.Help.ui.HelpActivity;
import cz.sytanor.android.tramon.Help.ui.HelpActivity_MembersInjector;
import cz.sytanor.android.tramon.Help.ui.HelpPresenter;
import cz.sytanor.android.tramon.lockscreen.injection.LockScreenComponent;
import cz.sytanor.android.tramon.lockscreen.injection.LockScreenModule;
import cz.sytanor.android.tramon.lockscreen.injection.LockScreenModule_GetPresenterFactory;
import cz.sytanor.android.tramon.lockscreen.ui.LockScreenActivity;
import cz.sytanor.android.tramon.lockscreen.ui.LockScreenActivity_MembersInjector;
import cz.sytanor.android.tramon.lockscreen.ui.LockScreenPresenter;
import cz.sytanor.android.tramon.login.inject.LoginComponent;
import cz.sytanor.android.tramon.login.inject.LoginModule;
import cz.sytanor.android.tramon.login.inject.LoginModule_GetPresenterFactory;
import cz.sytanor.android.tramon.login.ui.LoginActivity;
import cz.sytanor.android.tramon.login.ui.LoginActivity_MembersInjector;
import cz.sytanor.android.tramon.login.ui.LoginPresenter;
import cz.sytanor.android.tramon.maps.inject.MapsComponent;
import cz.sytanor.android.tramon.maps.inject.MapsModule;
import cz.sytanor.android.tramon.maps.inject.MapsModule_GetPresenterFactory;
import cz.sytanor.android.tramon.maps.ui.MapsActivity;
import cz.sytanor.android.tramon.maps.ui.MapsActivity_MembersInjector;
import cz.sytanor.android.tramon.maps.ui.MapsPresenter;
import cz.sytanor.android.tramon.messagedetail.dataacces.MessageDetailRestApi;
import cz.sytanor.android.tramon.messagedetail.dataacces.MessageDetailRestService;
import cz.sytanor.android.tramon.messagedetail.inject.MessageDetailComponent;
import cz.sytanor.android.tramon.messagedetail.inject.MessageDetailModule;
import cz.sytanor.android.tramon.messagedetail.inject.MessageDetailModule_ControllerFactory;
import cz.sytanor.android.tramon.messagedetail.inject.MessageDetailModule_GetPresenterFactory;
import cz.sytanor.android.tramon.messagedetail.inject.MessageDetailModule_RestApiFactory;
import cz.sytanor.android.tramon.messagedetail.inject.MessageDetailModule_RestServiceFactory;
import cz.sytanor.android.tramon.messagedetail.platform.MessageDetailController;
import cz.sytanor.android.tramon.messagedetail.ui.MessageDetailActivity;
import cz.sytanor.android.tramon.messagedetail.ui.MessageDetailActivity_MembersInjector;
import cz.sytanor.android.tramon.messagedetail.ui.MessageDetailPresenter;
import cz.sytanor.android.tramon.messages.inject.MessagesComponent;
import cz.sytanor.android.tramon.messages.inject.MessagesModule;
import cz.sytanor.android.tramon.messages.inject.MessagesModule_PresenterFactory;
import cz.sytanor.android.tramon.messages.ui.MessagesActivity;
import cz.sytanor.android.tramon.messages.ui.MessagesActivity_MembersInjector;
import cz.sytanor.android.tramon.messages.ui.MessagesPresenter;
import cz.sytanor.android.tramon.navig.inject.NavigComponent;
import cz.sytanor.android.tramon.navig.inject.NavigModule;
import cz.sytanor.android.tramon.navig.inject.NavigModule_GetPresenterFactory;
import cz.sytanor.android.tramon.navig.ui.NavigActivity;
import cz.sytanor.android.tramon.navig.ui.NavigActivity_MembersInjector;
import cz.sytanor.android.tramon.navig.ui.NavigPresenter;
import cz.sytanor.android.tramon.organization.inject.OrganizationComponent;
import cz.sytanor.android.tramon.organization.inject.OrganizationModule;
import cz.sytanor.android.tramon.organization.inject.OrganizationModule_GetPresenterFactory;
import cz.sytanor.android.tramon.organization.ui.OrganizationActivity;
import cz.sytanor.android.tramon.organization.ui.OrganizationActivity_MembersInjector;
import cz.sytanor.android.tramon.organization.ui.OrganizationPresenter;
import cz.sytanor.android.tramon.registration.dataaccess.RegistrationRestApi;
import cz.sytanor.android.tramon.registration.dataaccess.RegistrationRestService;
import cz.sytanor.android.tramon.registration.inject.RegistrationComponent;
import cz.sytanor.android.tramon.registration.inject.RegistrationModule;
import cz.sytanor.android.tramon.registration.inject.RegistrationModule_ControllerFactory;
import cz.sytanor.android.tramon.registration.inject.RegistrationModule_PresenterFactory;
import cz.sytanor.android.tramon.registration.inject.RegistrationModule_RestApiFactory;
import cz.sytanor.android.tramon.registration.inject.RegistrationModule_RestServiceFactory;
import cz.sytanor.android.tramon.registration.platform.RegistrationController;
import cz.sytanor.android.tramon.registration.ui.FirstPinDialogFragment;
import cz.sytanor.android.tramon.registration.ui.FirstPinDialogFragment_MembersInjector;
import cz.sytanor.android.tramon.registration.ui.RegistrationActivity;
import cz.sytanor.android.tramon.registration.ui.RegistrationActivity_MembersInjector;
import cz.sytanor.android.tramon.registration.ui.RegistrationPresenter;
import cz.sytanor.android.tramon.settings.inject.SettingsComponent;
import cz.sytanor.android.tramon.settings.inject.SettingsModule;
import cz.sytanor.android.tramon.settings.inject.SettingsModule_GetPresenterFactory;
import cz.sytanor.android.tramon.settings.ui.DispecingDialogFragment;
import cz.sytanor.android.tramon.settings.ui.DispecingDialogFragment_MembersInjector;
import cz.sytanor.android.tramon.settings.ui.LockScreenDialogFragment;
import cz.sytanor.android.tramon.settings.ui.LockScreenDialogFragment_MembersInjector;
import cz.sytanor.android.tramon.settings.ui.PinChangeDialogFragment;
import cz.sytanor.android.tramon.settings.ui.PinChangeDialogFragment_MembersInjector;
import cz.sytanor.android.tramon.settings.ui.SettingsActivity;
import cz.sytanor.android.tramon.settings.ui.SettingsActivity_MembersInjector;
import cz.sytanor.android.tramon.settings.ui.SettingsPresenter;
import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestApi;
import cz.sytanor.android.tramon.shared.appupdate.dataaccess.AppInfoRestService;
import cz.sytanor.android.tramon.shared.appupdate.inject.AppUpdateModule;
import cz.sytanor.android.tramon.shared.appupdate.inject.AppUpdateModule_ProvideControllerFactory;
import cz.sytanor.android.tramon.shared.appupdate.inject.AppUpdateModule_RestApiFactory;
import cz.sytanor.android.tramon.shared.appupdate.inject.AppUpdateModule_RestServiceFactory;
import cz.sytanor.android.tramon.shared.appupdate.platform.ApkDownloadAndInstallIntentService;
import cz.sytanor.android.tramon.shared.appupdate.platform.ApkDownloadAndInstallIntentService_MembersInjector;
import cz.sytanor.android.tramon.shared.appupdate.platform.AppUpdateController;
import cz.sytanor.android.tramon.shared.cloudmessaging.dataaccess.CloudMessagingRefreshService;
import cz.sytanor.android.tramon.shared.cloudmessaging.dataaccess.CloudMessagingRefreshService_MembersInjector;
import cz.sytanor.android.tramon.shared.cloudmessaging.dataaccess.TokenUpdateRestApi;
import cz.sytanor.android.tramon.shared.cloudmessaging.inject.CloudMessagingModule;
import cz.sytanor.android.tramon.shared.cloudmessaging.inject.CloudMessagingModule_GetRestServiceFactory;
import cz.sytanor.android.tramon.shared.cloudmessaging.inject.CloudMessagingModule_ProvideControllerFactory;
import cz.sytanor.android.tramon.shared.cloudmessaging.inject.CloudMessagingModule_ProvideTokenProcessorFactory;
import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingController;
import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingTokenProcessor;
import cz.sytanor.android.tramon.shared.config.dataaccess.ConfigRestApi;
import cz.sytanor.android.tramon.shared.config.inject.ConfigModule;
import cz.sytanor.android.tramon.shared.config.inject.ConfigModule_ProvideControllerFactory;
import cz.sytanor.android.tramon.shared.config.inject.ConfigModule_ProvideRestApiFactory;
import cz.sytanor.android.tramon.shared.config.platform.ConfigController;
import cz.sytanor.android.tramon.shared.connection.dialogfragment.inject.ConnectionDialogComponent;
import cz.sytanor.android.tramon.shared.connection.dialogfragment.inject.ConnectionDialogModule;
import cz.sytanor.android.tramon.shared.connection.dialogfragment.inject.ConnectionDialogModule_GetPresenterFactory;
import cz.sytanor.android.tramon.shared.connection.dialogfragment.ui.ConnectionDialogFragment;
import cz.sytanor.android.tramon.shared.connection.dialogfragment.ui.ConnectionDialogFragment_MembersInjector;
import cz.sytanor.android.tramon.shared.connection.dialogfragment.ui.ConnectionDialogPresenter;
import cz.sytanor.android.tramon.shared.location.dataaccess.LocationRestApi;
import cz.sytanor.android.tramon.shared.location.dataaccess.LocationRestService;
import cz.sytanor.android.tramon.shared.location.inject.LocationModule;
import cz.sytanor.android.tramon.shared.location.inject.LocationModule_ControllerFactory;
import cz.sytanor.android.tramon.shared.location.inject.LocationModule_RestApiFactory;
import cz.sytanor.android.tramon.shared.location.inject.LocationModule_RestServiceFactory;
import cz.sytanor.android.tramon.shared.location.platform.LocationController;
import cz.sytanor.android.tramon.shared.location.platform.LocationService;
import cz.sytanor.android.tramon.shared.location.platform.LocationService_MembersInjector;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule_ProvideAuthOkHttpClientFactory;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule_ProvideAuthRetrofitFactory;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule_ProvideOkHttpClientFactory;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule_ProvidePingOkHttpClientFactory;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule_ProvidePingRetrofitFactory;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule_ProvideRetrofitFactory;
import cz.sytanor.android.tramon.shared.rest.inject.RestModule_ProvideUniversalConverterFactory;
import cz.sytanor.android.tramon.shared.rest.platform.RetrofitUniversalConverter;
import cz.sytanor.android.tramon.shared.servercheck.dataaccess.PingRestApi;
import cz.sytanor.android.tramon.shared.servercheck.dataaccess.PingRestService;
import cz.sytanor.android.tramon.shared.servercheck.inject.PingModule;
import cz.sytanor.android.tramon.shared.servercheck.inject.PingModule_ControllerFactory;
import cz.sytanor.android.tramon.shared.servercheck.inject.PingModule_RestApiFactory;
import cz.sytanor.android.tramon.shared.servercheck.inject.PingModule_RestServiceFactory;
import cz.sytanor.android.tramon.shared.servercheck.platform.PingController;
import cz.sytanor.android.tramon.shared.servercheck.platform.PingIntentService;
import cz.sytanor.android.tramon.shared.servercheck.platform.PingIntentService_MembersInjector;
import cz.sytanor.android.tramon.shared.sync.dataaccess.SyncRestApi;
import cz.sytanor.android.tramon.shared.sync.dataaccess.SyncRestService;
import cz.sytanor.android.tramon.shared.sync.inject.SyncModule;
import cz.sytanor.android.tramon.shared.sync.inject.SyncModule_ControllerFactory;
import cz.sytanor.android.tramon.shared.sync.inject.SyncModule_RestApiFactory;
import cz.sytanor.android.tramon.shared.sync.inject.SyncModule_RestServiceFactory;
import cz.sytanor.android.tramon.shared.sync.platform.SyncController;
import cz.sytanor.android.tramon.shared.sync.platform.SyncIntentService;
import cz.sytanor.android.tramon.shared.sync.platform.SyncIntentService_MembersInjector;
import cz.sytanor.android.tramon.shared.transportstate.dataaccess.TransportStateRestApi;
import cz.sytanor.android.tramon.shared.transportstate.dataaccess.TransportStateRestService;
import cz.sytanor.android.tramon.shared.transportstate.inject.TransportStateModule;
import cz.sytanor.android.tramon.shared.transportstate.inject.TransportStateModule_ControllerFactory;
import cz.sytanor.android.tramon.shared.transportstate.inject.TransportStateModule_RestApiFactory;
import cz.sytanor.android.tramon.shared.transportstate.inject.TransportStateModule_RestServiceFactory;
import cz.sytanor.android.tramon.shared.transportstate.platform.TransportStateController;
import cz.sytanor.android.tramon.sim.inject.SimComponent;
import cz.sytanor.android.tramon.sim.inject.SimModule;
import cz.sytanor.android.tramon.sim.inject.SimModule_GetPresenterFactory;
import cz.sytanor.android.tramon.sim.ui.SimActivity;
import cz.sytanor.android.tramon.sim.ui.SimActivity_MembersInjector;
import cz.sytanor.android.tramon.sim.ui.SimPresenter;
import cz.sytanor.android.tramon.splashscreen.inject.SplashScreenComponent;
import cz.sytanor.android.tramon.splashscreen.inject.SplashScreenModule;
import cz.sytanor.android.tramon.splashscreen.inject.SplashScreenModule_GetPresenterFactory;
import cz.sytanor.android.tramon.splashscreen.ui.SplashScreenActivity;
import cz.sytanor.android.tramon.splashscreen.ui.SplashScreenActivity_MembersInjector;
import cz.sytanor.android.tramon.splashscreen.ui.SplashScreenPresenter;
import cz.sytanor.android.tramon.traffic.inject.TrafficComponent;
import cz.sytanor.android.tramon.traffic.inject.TrafficModule;
import cz.sytanor.android.tramon.traffic.inject.TrafficModule_GetPresenterFactory;
import cz.sytanor.android.tramon.traffic.ui.TrafficActivity;
import cz.sytanor.android.tramon.traffic.ui.TrafficActivity_MembersInjector;
import cz.sytanor.android.tramon.traffic.ui.TrafficPresenter;
import cz.sytanor.android.tramon.trafficdetail.inject.TrafficDetailComponent;
import cz.sytanor.android.tramon.trafficdetail.inject.TrafficDetailModule;
import cz.sytanor.android.tramon.trafficdetail.inject.TrafficDetailModule_GetPresenterFactory;
import cz.sytanor.android.tramon.trafficdetail.ui.TrafficDetailActivity;
import cz.sytanor.android.tramon.trafficdetail.ui.TrafficDetailActivity_MembersInjector;
import cz.sytanor.android.tramon.trafficdetail.ui.TrafficDetailPresenter;
import cz.sytanor.android.tramon.transmenu.inject.TransportMenuComponent;
import cz.sytanor.android.tramon.transmenu.inject.TransportMenuModule;
import cz.sytanor.android.tramon.transmenu.inject.TransportMenuModule_GetTransportMenuPresenterFactory;
import cz.sytanor.android.tramon.transmenu.ui.StatusChangeDialogFragment;
import cz.sytanor.android.tramon.transmenu.ui.TransportMenuActivity;
import cz.sytanor.android.tramon.transmenu.ui.TransportMenuActivity_MembersInjector;
import cz.sytanor.android.tramon.transmenu.ui.TransportMenuFragment;
import cz.sytanor.android.tramon.transmenu.ui.TransportMenuFragment_MembersInjector;
import cz.sytanor.android.tramon.transmenu.ui.TransportMenuPresenter;
import cz.sytanor.android.tramon.transports.inject.TransportsComponent;
import cz.sytanor.android.tramon.transports.inject.TransportsModule;
import cz.sytanor.android.tramon.transports.inject.TransportsModule_GetTransportsPresenterFactory;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity_MembersInjector;
import cz.sytanor.android.tramon.transports.ui.TransportsPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every cached object lives in this instance's fields. Two DaggerAppComponent instances built from
 * the same modules therefore keep independent caches, and nothing in this class shares objects
 * between them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are assigned once in initialize and never reassigned. Each one caches the
   * first value its factory produces, so later get() calls do not call the module again.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Backs only getApplication; no factory in this file takes it as an input.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * First of three OkHttpClient bindings. This plain one feeds provideRetrofitProvider and is the
   * client that getOkHttpClient returns.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RetrofitUniversalConverter> provideUniversalConverterProvider;

  /**
   * Main Retrofit instance, shared by most REST APIs here. Sync and transport state are the
   * exceptions and use the auth Retrofit, and ping uses the ping Retrofit.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<TokenUpdateRestApi> getRestServiceProvider;

  /**
   * Client built with the application Context. It reaches the network only through
   * provideAuthRetrofitProvider, and so only through the sync and transport-state APIs.
   */
  private Provider<OkHttpClient> provideAuthOkHttpClientProvider;

  private Provider<Retrofit> provideAuthRetrofitProvider;

  /**
   * Retrofit over the ping client; the ping API is the only thing created from it.
   */
  private Provider<Retrofit> providePingRetrofitProvider;

  /**
   * Job queue Configuration, read only by the JobManager provider below.
   */
  private Provider<Configuration> provideConfirugrationProvider;

  /**
   * A single cached JobManager is handed to the token processor and to both job services, so all
   * three receive the same instance.
   */
  private Provider<JobManager> provideJobManagerProvider;

  private Provider<CloudMessagingTokenProcessor> provideTokenProcessorProvider;

  private Provider<CloudMessagingController> provideControllerProvider;

  /**
   * Injectors are built once and reused on every inject call. They hold providers rather than
   * instances, so values are resolved each time injectMembers runs.
   */
  private MembersInjector<CloudMessagingRefreshService>
      cloudMessagingRefreshServiceMembersInjector;

  /**
   * App update chain: API, then service, then controller. Each link is cached, so the controller
   * and everything under it are created at most once per component.
   */
  private Provider<AppInfoRestApi> appInfoRestApiProvider;

  private Provider<AppInfoRestService> appInfoRestServiceProvider;

  private Provider<AppUpdateController> appUpdateControllerProvider;

  private MembersInjector<ApkDownloadAndInstallIntentService>
      apkDownloadAndInstallIntentServiceMembersInjector;

  /**
   * Sync chain over the auth Retrofit. It is consumed only through SyncIntentService's injector.
   */
  private Provider<SyncRestApi> syncRestApiProvider;

  private Provider<SyncRestService> syncRestServiceProvider;

  private Provider<SyncController> syncControllerProvider;

  private MembersInjector<SyncIntentService> syncIntentServiceMembersInjector;

  /**
   * Read only when building providePingRetrofitProvider.
   */
  private Provider<OkHttpClient> providePingOkHttpClientProvider;

  private Provider<PingRestApi> pingRestApiProvider;

  private Provider<PingRestService> pingRestServiceProvider;

  private Provider<PingController> pingControllerProvider;

  private MembersInjector<PingIntentService> pingIntentServiceMembersInjector;

  /**
   * App-level location chain, consumed by LocationService and MapsComponentImpl.
   * TransportMenuComponentImpl keeps a separate set of fields with the same names.
   */
  private Provider<LocationRestApi> locationRestApiProvider;

  private Provider<LocationRestService> locationRestServiceProvider;

  private Provider<LocationController> locationControllerProvider;

  private MembersInjector<LocationService> locationServiceMembersInjector;

  /**
   * Both job-service injectors wrap the same JobManager provider.
   */
  private MembersInjector<FirebaseJobService> firebaseJobServiceMembersInjector;

  private MembersInjector<LollipopJobService> lollipopJobServiceMembersInjector;

  /**
   * Consumed only by RegistrationComponentImpl's controller; nothing at this level calls get() on
   * it.
   */
  private Provider<SmsManager> provideSmsManagerProvider;

  /**
   * Retained after construction because TransportMenuComponentImpl builds its own location
   * providers from this same module object. The other modules are read from the builder during
   * initialize and not kept.
   */
  private final LocationModule locationModule;

  /**
   * Expects a builder whose defaults and required-module checks have already run, as build() does
   * immediately before calling this.
   */
  private DaggerAppComponent(Builder builder) {
    // initialize takes the location module from builder.locationModule, not from the field below,
    // so running it first is harmless.
    initialize(builder);
    // The final field is set after initialize. Subcomponents that read it can only be created
    // through plus calls, which need a fully constructed component.
    this.locationModule = builder.locationModule;
  }

  /**
   * The returned Builder must receive appModule, jobModule and appUpdateModule before build(), or
   * build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates every app-level provider in dependency order without instantiating anything; objects
   * appear lazily on their first get(). Each factory receives provider references, not values.
   * Moving, for example, the Retrofit assignment above the OkHttp and converter assignments would
   * make its factory capture null references instead of the providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // SharedPreferences is the most widely shared binding. Cloud messaging, location, config and
    // most screen presenters read it through this one cached provider.
    this.provideSharedPreferencesProvider =
        ScopedProvider.create(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule));
    // The plain client depends on nothing but the RestModule, so it can be created before any
    // other REST binding.
    this.provideOkHttpClientProvider =
        ScopedProvider.create(RestModule_ProvideOkHttpClientFactory.create(builder.restModule));
    // This converter instance is passed to all three Retrofit factories (main, auth and ping), so
    // they share one converter.
    this.provideUniversalConverterProvider =
        ScopedProvider.create(
            RestModule_ProvideUniversalConverterFactory.create(builder.restModule));
    // Combines the plain client with the shared converter, so both providers must be assigned
    // first. The cloud messaging token, app update, location, message detail, registration and
    // config APIs are all built from this Retrofit.
    this.provideRetrofitProvider =
        ScopedProvider.create(
            RestModule_ProvideRetrofitFactory.create(
                builder.restModule,
                provideOkHttpClientProvider,
                provideUniversalConverterProvider));
    // Yields the TokenUpdateRestApi, built from the main Retrofit and passed to the token
    // processor below.
    this.getRestServiceProvider =
        ScopedProvider.create(
            CloudMessagingModule_GetRestServiceFactory.create(
                builder.cloudMessagingModule, provideRetrofitProvider));
    // JobManager depends only on this Configuration. Both are cached, so the queue is built once
    // for the whole component.
    this.provideConfirugrationProvider =
        ScopedProvider.create(JobModule_ProvideConfirugrationFactory.create(builder.jobModule));
    this.provideJobManagerProvider =
        ScopedProvider.create(
            JobModule_ProvideJobManagerFactory.create(
                builder.jobModule, provideConfirugrationProvider));
    // The token processor takes preferences, the token API and the JobManager, so all three
    // providers must be assigned above this line. RegistrationComponentImpl reuses this same
    // provider, so registration and the refresh service get one shared processor.
    this.provideTokenProcessorProvider =
        ScopedProvider.create(
            CloudMessagingModule_ProvideTokenProcessorFactory.create(
                builder.cloudMessagingModule,
                provideSharedPreferencesProvider,
                getRestServiceProvider,
                provideJobManagerProvider));
    // Controller over the cached token processor. It is read only by the refresh service's
    // injector.
    this.provideControllerProvider =
        ScopedProvider.create(
            CloudMessagingModule_ProvideControllerFactory.create(
                builder.cloudMessagingModule, provideTokenProcessorProvider));
    // Resolves provideControllerProvider each time a CloudMessagingRefreshService is injected;
    // thanks to the cache, that is always the same controller.
    this.cloudMessagingRefreshServiceMembersInjector =
        CloudMessagingRefreshService_MembersInjector.create(provideControllerProvider);
    // API from the main Retrofit, then a service over the API, then a controller over the service.
    // The controller is also given to SplashScreenComponentImpl's presenter, so the splash screen
    // and the APK download service share one instance.
    this.appInfoRestApiProvider =
        ScopedProvider.create(
            AppUpdateModule_RestApiFactory.create(builder.appUpdateModule, provideRetrofitProvider));
    this.appInfoRestServiceProvider =
        ScopedProvider.create(
            AppUpdateModule_RestServiceFactory.create(
                builder.appUpdateModule, appInfoRestApiProvider));
    this.appUpdateControllerProvider =
        ScopedProvider.create(
            AppUpdateModule_ProvideControllerFactory.create(
                builder.appUpdateModule, appInfoRestServiceProvider));
    // Injects the cached AppUpdateController into ApkDownloadAndInstallIntentService.
    this.apkDownloadAndInstallIntentServiceMembersInjector =
        ApkDownloadAndInstallIntentService_MembersInjector.create(appUpdateControllerProvider);
    // Context is first needed by the auth client just below. Nothing earlier depends on it, so
    // assigning it here keeps the dependency order intact.
    this.provideContextProvider =
        ScopedProvider.create(AppModule_ProvideContextFactory.create(builder.appModule));
    // The auth client takes the Context provider, which is why provideContextProvider is assigned
    // directly above.
    this.provideAuthOkHttpClientProvider =
        ScopedProvider.create(
            RestModule_ProvideAuthOkHttpClientFactory.create(builder.restModule, provideContextProvider));
    // Pairs the auth client with the same shared converter used by the other two Retrofit
    // bindings.
    this.provideAuthRetrofitProvider =
        ScopedProvider.create(
            RestModule_ProvideAuthRetrofitFactory.create(
                builder.restModule, provideAuthOkHttpClientProvider, provideUniversalConverterProvider));
    // Sync API over the auth Retrofit; the service and controller below chain from it in that
    // order.
    this.syncRestApiProvider =
        ScopedProvider.create(SyncModule_RestApiFactory.create(builder.syncModule, provideAuthRetrofitProvider));
    this.syncRestServiceProvider =
        ScopedProvider.create(
            SyncModule_RestServiceFactory.create(builder.syncModule, syncRestApiProvider));
    // The sync controller also takes the Context provider, besides its REST service.
    this.syncControllerProvider =
        ScopedProvider.create(
            SyncModule_ControllerFactory.create(
                builder.syncModule, provideContextProvider, syncRestServiceProvider));
    this.syncIntentServiceMembersInjector =
        SyncIntentService_MembersInjector.create(syncControllerProvider);
    // Not consumed by any factory here; it only backs getApplication.
    this.provideApplicationProvider =
        ScopedProvider.create(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // The ping client takes only the RestModule, so it does not depend on the Context or on the
    // auth client.
    this.providePingOkHttpClientProvider =
        ScopedProvider.create(
            RestModule_ProvidePingOkHttpClientFactory.create(builder.restModule));
    // Ping Retrofit uses the ping client with the shared converter.
    this.providePingRetrofitProvider =
        ScopedProvider.create(
            RestModule_ProvidePingRetrofitFactory.create(
                builder.restModule, providePingOkHttpClientProvider, provideUniversalConverterProvider));
    // Ping API, service and controller, in the same shape as the other chains. Only
    // PingIntentService consumes the resulting controller.
    this.pingRestApiProvider =
        ScopedProvider.create(PingModule_RestApiFactory.create(builder.pingModule, providePingRetrofitProvider));
    this.pingRestServiceProvider =
        ScopedProvider.create(
            PingModule_RestServiceFactory.create(builder.pingModule, pingRestApiProvider));
    this.pingControllerProvider =
        ScopedProvider.create(
            PingModule_ControllerFactory.create(builder.pingModule, pingRestServiceProvider));
    this.pingIntentServiceMembersInjector =
        PingIntentService_MembersInjector.create(pingControllerProvider);
    // Location API from the main Retrofit, using builder.locationModule. This is the same module
    // object later kept in the locationModule field.
    this.locationRestApiProvider =
        ScopedProvider.create(
            LocationModule_RestApiFactory.create(builder.locationModule, provideRetrofitProvider));
    this.locationRestServiceProvider =
        ScopedProvider.create(
            LocationModule_RestServiceFactory.create(builder.locationModule, locationRestApiProvider));
    // The controller combines preferences with the location REST service. MapsComponentImpl reuses
    // this cached provider.
    this.locationControllerProvider =
        ScopedProvider.create(
            LocationModule_ControllerFactory.create(
                builder.locationModule,
                provideSharedPreferencesProvider,
                locationRestServiceProvider));
    // Injects the app-level LocationController into LocationService.
    this.locationServiceMembersInjector =
        LocationService_MembersInjector.create(locationControllerProvider);
    // Both job service variants wrap provideJobManagerProvider, so whichever platform service runs
    // gets the queue the token processor also holds.
    this.firebaseJobServiceMembersInjector =
        FirebaseJobService_MembersInjector.create(provideJobManagerProvider);
    this.lollipopJobServiceMembersInjector =
        LollipopJobService_MembersInjector.create(provideJobManagerProvider);
    // Placed last since no provider in this method depends on it. Its one consumer,
    // RegistrationComponentImpl, is created only after construction finishes.
    this.provideSmsManagerProvider =
        ScopedProvider.create(AndroidModule_ProvideSmsManagerFactory.create(builder.androidModule));
  }

  /**
   * Each inject overload hands the object to its prebuilt injector, which fills the members from
   * the app-level providers. Injecting the same object twice assigns the same cached instances
   * again.
   */
  @Override
  public void inject(CloudMessagingRefreshService cloudMessagingRefreshService) {
    cloudMessagingRefreshServiceMembersInjector.injectMembers(cloudMessagingRefreshService);
  }

  @Override
  public void inject(ApkDownloadAndInstallIntentService apkDownloadAndInstallIntentService) {
    apkDownloadAndInstallIntentServiceMembersInjector.injectMembers(
        apkDownloadAndInstallIntentService);
  }

  @Override
  public void inject(SyncIntentService syncIntentService) {
    syncIntentServiceMembersInjector.injectMembers(syncIntentService);
  }

  @Override
  public void inject(PingIntentService pingIntentService) {
    pingIntentServiceMembersInjector.injectMembers(pingIntentService);
  }

  @Override
  public void inject(LocationService locationService) {
    locationServiceMembersInjector.injectMembers(locationService);
  }

  /**
   * The FirebaseJobService and LollipopJobService overloads differ only in parameter type. Both
   * leave the service holding the shared JobManager.
   */
  @Override
  public void inject(FirebaseJobService jobService) {
    firebaseJobServiceMembersInjector.injectMembers(jobService);
  }

  @Override
  public void inject(LollipopJobService jobService) {
    lollipopJobServiceMembersInjector.injectMembers(jobService);
  }

  /**
   * Getters expose the cached singletons. Repeated calls return the same object, and the first
   * call may be the one that constructs it.
   */
  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  /**
   * Same Context instance that the auth client, sync controller and several presenters receive.
   */
  @Override
  public Context getApplicationContext() {
    return provideContextProvider.get();
  }

  /**
   * Returns the plain client, not the auth or ping client.
   */
  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  /**
   * Returns the main Retrofit. The auth and ping Retrofit instances are not exposed by any getter.
   */
  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  /**
   * Each plus call builds a fresh subcomponent with its own presenter cache. Two calls therefore
   * yield two presenters, while both still share this component's singletons. Passing a null
   * module makes the subcomponent constructor throw NullPointerException.
   */
  @Override
  public SplashScreenComponent plus(SplashScreenModule splashScreenModule) {
    return new SplashScreenComponentImpl(splashScreenModule);
  }

  @Override
  public TrafficComponent plus(TrafficModule trafficModule) {
    return new TrafficComponentImpl(trafficModule);
  }

  @Override
  public TrafficDetailComponent plus(TrafficDetailModule trafficDetailModule) {
    return new TrafficDetailComponentImpl(trafficDetailModule);
  }

  @Override
  public MessagesComponent plus(MessagesModule messagesModule) {
    return new MessagesComponentImpl(messagesModule);
  }

  @Override
  public MessageDetailComponent plus(MessageDetailModule messageDetailModule) {
    return new MessageDetailComponentImpl(messageDetailModule);
  }

  /**
   * The caller supplies only the RegistrationModule; the subcomponent constructs its own
   * ConfigModule.
   */
  @Override
  public RegistrationComponent plus(RegistrationModule registrationModule) {
    return new RegistrationComponentImpl(registrationModule);
  }

  @Override
  public LoginComponent plus(LoginModule loginModule) {
    return new LoginComponentImpl(loginModule);
  }

  @Override
  public MapsComponent plus(MapsModule mapsModule) {
    return new MapsComponentImpl(mapsModule);
  }

  @Override
  public SettingsComponent plus(SettingsModule settingsModule) {
    return new SettingsComponentImpl(settingsModule);
  }

  /**
   * The caller supplies only the TransportMenuModule; the subcomponent constructs its own
   * TransportStateModule and reuses the retained locationModule.
   */
  @Override
  public TransportMenuComponent plus(TransportMenuModule transportMenuModule) {
    return new TransportMenuComponentImpl(transportMenuModule);
  }

  @Override
  public TransportsComponent plus(TransportsModule transportsModule) {
    return new TransportsComponentImpl(transportsModule);
  }

  @Override
  public LockScreenComponent plus(LockScreenModule lockScreenModule) {
    return new LockScreenComponentImpl(lockScreenModule);
  }

  @Override
  public HelpComponent plus(HelpModule helpModule) {
    return new HelpComponentImpl(helpModule);
  }

  @Override
  public SimComponent plus(SimModule simModule) {
    return new SimComponentImpl(simModule);
  }

  @Override
  public OrganizationComponent plus(OrganizationModule organizationModule) {
    return new OrganizationComponentImpl(organizationModule);
  }

  @Override
  public ConnectionDialogComponent plus(ConnectionDialogModule connectionDialogModule) {
    return new ConnectionDialogComponentImpl(connectionDialogModule);
  }

  @Override
  public NavigComponent plus(NavigModule navigModule) {
    return new NavigComponentImpl(navigModule);
  }

  /**
   * Collects modules before build(). Every setter rejects null, so a module is left out by not
   * calling its setter. build() then either supplies a default or fails.
   */
  public static final class Builder {
    private AppModule appModule;

    private RestModule restModule;

    private JobModule jobModule;

    private CloudMessagingModule cloudMessagingModule;

    private AppUpdateModule appUpdateModule;

    private SyncModule syncModule;

    private PingModule pingModule;

    private LocationModule locationModule;

    private AndroidModule androidModule;

    private Builder() {}

    /**
     * Three modules are mandatory: appModule, jobModule and appUpdateModule. The rest get
     * no-argument defaults. The checks run in a fixed order, so when several required modules are
     * missing, only the first one (appModule, then jobModule, then appUpdateModule) is named in
     * the exception.
     */
    public AppComponent build() {
      // AppModule is the source of the Application, Context and SharedPreferences bindings, and it
      // has no default here. Without it, build() throws IllegalStateException naming the class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are created only when the setter was never called, so a module passed in
      // explicitly is kept as given.
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      if (cloudMessagingModule == null) {
        this.cloudMessagingModule = new CloudMessagingModule();
      }
      // JobModule has no default either; leaving it out throws IllegalStateException.
      if (jobModule == null) {
        throw new IllegalStateException(JobModule.class.getCanonicalName() + " must be set");
      }
      // AppUpdateModule has no default; leaving it out throws IllegalStateException.
      if (appUpdateModule == null) {
        throw new IllegalStateException(AppUpdateModule.class.getCanonicalName() + " must be set");
      }
      if (syncModule == null) {
        this.syncModule = new SyncModule();
      }
      if (pingModule == null) {
        this.pingModule = new PingModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      // The builder is passed whole, and the constructor reads its module fields during
      // initialize. Calling build() again reuses the same module objects for a second, independent
      // component.
      return new DaggerAppComponent(this);
    }

    /**
     * Setters return this for chaining. Preconditions.checkNotNull throws NullPointerException on
     * null, so a field never holds null from a setter, and calling a setter twice keeps only the
     * later module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public Builder jobModule(JobModule jobModule) {
      this.jobModule = Preconditions.checkNotNull(jobModule);
      return this;
    }

    public Builder cloudMessagingModule(CloudMessagingModule cloudMessagingModule) {
      this.cloudMessagingModule = Preconditions.checkNotNull(cloudMessagingModule);
      return this;
    }

    public Builder appUpdateModule(AppUpdateModule appUpdateModule) {
      this.appUpdateModule = Preconditions.checkNotNull(appUpdateModule);
      return this;
    }

    public Builder syncModule(SyncModule syncModule) {
      this.syncModule = Preconditions.checkNotNull(syncModule);
      return this;
    }

    public Builder pingModule(PingModule pingModule) {
      this.pingModule = Preconditions.checkNotNull(pingModule);
      return this;
    }

    /**
     * Unlike the other modules, this one is retained by the built component and reused later by
     * TransportMenuComponentImpl.
     */
    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }
  }

  /**
   * Non-static inner class, so it reads the enclosing component's providers directly. Every
   * *ComponentImpl below follows this same pattern.
   */
  private final class SplashScreenComponentImpl implements SplashScreenComponent {
    private Provider<SplashScreenPresenter> getPresenterProvider;

    private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

    private final SplashScreenModule splashScreenModule;

    private SplashScreenComponentImpl(SplashScreenModule splashScreenModule) {
      // The module must be stored before initialize runs, because initialize reads this field.
      // Swapping the two lines would pass null to the presenter factory.
      this.splashScreenModule = Preconditions.checkNotNull(splashScreenModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The splash presenter takes two app-level singletons: preferences and the app update
      // controller. The presenter itself is cached per subcomponent instance.
      this.getPresenterProvider =
          ScopedProvider.create(
              SplashScreenModule_GetPresenterFactory.create(
                  splashScreenModule, provideSharedPreferencesProvider, appUpdateControllerProvider));
      // The activity injector resolves the presenter at injection time, so the activity receives
      // this subcomponent's cached presenter.
      this.splashScreenActivityMembersInjector =
          SplashScreenActivity_MembersInjector.create(getPresenterProvider);
    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
      splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
    }
  }

  private final class TrafficComponentImpl implements TrafficComponent {
    private Provider<TrafficPresenter> getPresenterProvider;

    private MembersInjector<TrafficActivity> trafficActivityMembersInjector;

    private final TrafficModule trafficModule;

    private TrafficComponentImpl(TrafficModule trafficModule) {
      this.trafficModule = Preconditions.checkNotNull(trafficModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The traffic presenter depends only on its module and SharedPreferences.
      this.getPresenterProvider =
          ScopedProvider.create(
              TrafficModule_GetPresenterFactory.create(trafficModule, provideSharedPreferencesProvider));
      this.trafficActivityMembersInjector =
          TrafficActivity_MembersInjector.create(getPresenterProvider);
    }

    @Override
    public void inject(TrafficActivity trafficActivity) {
      trafficActivityMembersInjector.injectMembers(trafficActivity);
    }
  }

  private final class TrafficDetailComponentImpl implements TrafficDetailComponent {
    private Provider<TrafficDetailPresenter> getPresenterProvider;

    private MembersInjector<TrafficDetailActivity> trafficDetailActivityMembersInjector;

    private final TrafficDetailModule trafficDetailModule;

    private TrafficDetailComponentImpl(TrafficDetailModule trafficDetailModule) {
      this.trafficDetailModule = Preconditions.checkNotNull(trafficDetailModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The traffic detail presenter is likewise built from its module and SharedPreferences only.
      this.getPresenterProvider =
          ScopedProvider.create(
              TrafficDetailModule_GetPresenterFactory.create(
                  trafficDetailModule, provideSharedPreferencesProvider));
      this.trafficDetailActivityMembersInjector =
          TrafficDetailActivity_MembersInjector.create(getPresenterProvider);
    }

    @Override
    public void inject(TrafficDetailActivity trafficDetailActivity) {
      trafficDetailActivityMembersInjector.injectMembers(trafficDetailActivity);
    }
  }

  private final class MessagesComponentImpl implements MessagesComponent {
    private Provider<MessagesPresenter> presenterProvider;

    private MembersInjector<MessagesActivity> messagesActivityMembersInjector;

    private final MessagesModule messagesModule;

    private MessagesComponentImpl(MessagesModule messagesModule) {
      this.messagesModule = Preconditions.checkNotNull(messagesModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Messages follow the same shape: a presenter from preferences, cached per subcomponent.
      this.presenterProvider =
          ScopedProvider.create(
              MessagesModule_PresenterFactory.create(
                  messagesModule, provideSharedPreferencesProvider));
      this.messagesActivityMembersInjector =
          MessagesActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(MessagesActivity messagesActivity) {
      messagesActivityMembersInjector.injectMembers(messagesActivity);
    }
  }

  /**
   * Keeps a full API, service and controller chain inside the subcomponent. Those objects are
   * therefore cached per plus call rather than app-wide; only Retrofit, Context and preferences
   * come from the enclosing component.
   */
  private final class MessageDetailComponentImpl implements MessageDetailComponent {
    private Provider<MessageDetailRestApi> restApiProvider;

    private Provider<MessageDetailRestService> restServiceProvider;

    private Provider<MessageDetailController> controllerProvider;

    private Provider<MessageDetailPresenter> getPresenterProvider;

    private MembersInjector<MessageDetailActivity> messageDetailActivityMembersInjector;

    private final MessageDetailModule messageDetailModule;

    private MessageDetailComponentImpl(MessageDetailModule messageDetailModule) {
      this.messageDetailModule = Preconditions.checkNotNull(messageDetailModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The chain is built in dependency order: the API from the main Retrofit, then the service
      // from the API.
      this.restApiProvider =
          ScopedProvider.create(
              MessageDetailModule_RestApiFactory.create(
                  messageDetailModule, provideRetrofitProvider));
      this.restServiceProvider =
          ScopedProvider.create(
              MessageDetailModule_RestServiceFactory.create(messageDetailModule, restApiProvider));
      // The controller takes the service provider assigned just above.
      this.controllerProvider =
          ScopedProvider.create(
              MessageDetailModule_ControllerFactory.create(messageDetailModule, restServiceProvider));
      // The presenter combines the app-level Context and preferences with this subcomponent's
      // controller, so all four providers must exist first.
      this.getPresenterProvider =
          ScopedProvider.create(
              MessageDetailModule_GetPresenterFactory.create(
                  messageDetailModule,
                  provideContextProvider,
                  provideSharedPreferencesProvider,
                  controllerProvider));
      this.messageDetailActivityMembersInjector =
          MessageDetailActivity_MembersInjector.create(getPresenterProvider);
    }

    @Override
    public void inject(MessageDetailActivity messageDetailActivity) {
      messageDetailActivityMembersInjector.injectMembers(messageDetailActivity);
    }
  }

  /**
   * Draws on three sources: its own module's REST chain, a config chain from a ConfigModule it
   * creates itself, and the app-level preferences, token processor and SmsManager.
   */
  private final class RegistrationComponentImpl implements RegistrationComponent {
    private Provider<RegistrationRestApi> restApiProvider;

    private Provider<RegistrationRestService> restServiceProvider;

    private Provider<RegistrationController> controllerProvider;

    private Provider<RegistrationPresenter> presenterProvider;

    private MembersInjector<RegistrationActivity> registrationActivityMembersInjector;

    private MembersInjector<FirstPinDialogFragment> firstPinDialogFragmentMembersInjector;

    private final RegistrationModule registrationModule;

    /**
     * Created in the constructor rather than passed in through plus.
     */
    private final ConfigModule configModule;

    private Provider<ConfigRestApi> provideRestApiProvider;

    private Provider<ConfigController> provideControllerProvider;

    private RegistrationComponentImpl(RegistrationModule registrationModule) {
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
      // Every registration subcomponent gets a new ConfigModule, and with it a new config API and
      // controller cache.
      this.configModule = new ConfigModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Config API from the main Retrofit, then a controller over the API and preferences. Both
      // must exist before the presenter below is wired.
      this.provideRestApiProvider =
          ScopedProvider.create(ConfigModule_ProvideRestApiFactory.create(configModule, provideRetrofitProvider));
      this.provideControllerProvider =
          ScopedProvider.create(
              ConfigModule_ProvideControllerFactory.create(configModule, provideRestApiProvider, provideSharedPreferencesProvider));
      // Registration API from the main Retrofit; the REST service below wraps it.
      this.restApiProvider =
          ScopedProvider.create(
              RegistrationModule_RestApiFactory.create(registrationModule, provideRetrofitProvider));
      this.restServiceProvider =
          ScopedProvider.create(
              RegistrationModule_RestServiceFactory.create(registrationModule, restApiProvider));
      // The registration controller takes preferences, this subcomponent's REST service, and the
      // app-level token processor and SmsManager. It therefore shares the token processor with the
      // cloud messaging refresh path.
      this.controllerProvider =
          ScopedProvider.create(
              RegistrationModule_ControllerFactory.create(
                  registrationModule,
                  provideSharedPreferencesProvider,
                  restServiceProvider,
                  provideTokenProcessorProvider,
                  provideSmsManagerProvider));
      // The presenter receives both the config controller and the registration controller, plus
      // preferences. All three providers are assigned above because the factory captures them now.
      this.presenterProvider =
          ScopedProvider.create(
              RegistrationModule_PresenterFactory.create(
                  registrationModule,
                  provideControllerProvider,
                  controllerProvider,
                  provideSharedPreferencesProvider));
      this.registrationActivityMembersInjector =
          RegistrationActivity_MembersInjector.create(presenterProvider);
      // The activity and the fragment share presenterProvider. A FirstPinDialogFragment injected
      // through the same subcomponent instance as the activity therefore receives the same
      // presenter.
      this.firstPinDialogFragmentMembersInjector =
          FirstPinDialogFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(RegistrationActivity registrationActivity) {
      registrationActivityMembersInjector.injectMembers(registrationActivity);
    }

    @Override
    public void inject(FirstPinDialogFragment firstPinDialogFragment) {
      firstPinDialogFragmentMembersInjector.injectMembers(firstPinDialogFragment);
    }
  }

  private final class LoginComponentImpl implements LoginComponent {
    private Provider<LoginPresenter> getPresenterProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private final LoginModule loginModule;

    private LoginComponentImpl(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The login presenter factory takes no other providers, so this subcomponent uses nothing
      // from the enclosing component.
      this.getPresenterProvider =
          ScopedProvider.create(LoginModule_GetPresenterFactory.create(loginModule));
      this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(getPresenterProvider);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
    }
  }

  private final class MapsComponentImpl implements MapsComponent {
    private Provider<MapsPresenter> getPresenterProvider;

    private MembersInjector<MapsActivity> mapsActivityMembersInjector;

    private final MapsModule mapsModule;

    private MapsComponentImpl(MapsModule mapsModule) {
      this.mapsModule = Preconditions.checkNotNull(mapsModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Uses the app-level locationControllerProvider, the same cache that feeds LocationService,
      // not the transport menu's separate chain.
      this.getPresenterProvider =
          ScopedProvider.create(
              MapsModule_GetPresenterFactory.create(mapsModule, locationControllerProvider));
      this.mapsActivityMembersInjector =
          MapsActivity_MembersInjector.create(getPresenterProvider);
    }

    @Override
    public void inject(MapsActivity mapsActivity) {
      mapsActivityMembersInjector.injectMembers(mapsActivity);
    }
  }

  /**
   * One presenter provider feeds the activity and all three dialog fragments.
   */
  private final class SettingsComponentImpl implements SettingsComponent {
    private Provider<SettingsPresenter> getPresenterProvider;

    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

    private MembersInjector<PinChangeDialogFragment> pinChangeDialogFragmentMembersInjector;

    private MembersInjector<DispecingDialogFragment> dispecingDialogFragmentMembersInjector;

    private MembersInjector<LockScreenDialogFragment> lockScreenDialogFragmentMembersInjector;

    private final SettingsModule settingsModule;

    private SettingsComponentImpl(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Built from Context and preferences, and cached once per SettingsComponentImpl. The dialogs
      // share the activity's presenter only when all are injected through the same instance.
      this.getPresenterProvider =
          ScopedProvider.create(
              SettingsModule_GetPresenterFactory.create(
                  settingsModule, provideContextProvider, provideSharedPreferencesProvider));
      this.settingsActivityMembersInjector =
          SettingsActivity_MembersInjector.create(getPresenterProvider);
      // The three fragment injectors all wrap getPresenterProvider, so their presenter is the
      // activity's cached one.
      this.pinChangeDialogFragmentMembersInjector =
          PinChangeDialogFragment_MembersInjector.create(getPresenterProvider);
      this.dispecingDialogFragmentMembersInjector =
          DispecingDialogFragment_MembersInjector.create(getPresenterProvider);
      this.lockScreenDialogFragmentMembersInjector =
              LockScreenDialogFragment_MembersInjector.create(getPresenterProvider);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      settingsActivityMembersInjector.injectMembers(settingsActivity);
    }

    @Override
    public void inject(PinChangeDialogFragment pinChangeDialogFragment) {
      pinChangeDialogFragmentMembersInjector.injectMembers(pinChangeDialogFragment);
    }

    @Override
    public void inject(DispecingDialogFragment dispecingDialogFragment) {
      dispecingDialogFragmentMembersInjector.injectMembers(dispecingDialogFragment);
    }

    @Override
    public void inject(LockScreenDialogFragment lockScreenDialogFragment) {
      lockScreenDialogFragmentMembersInjector.injectMembers(lockScreenDialogFragment);
    }
  }

  /**
   * Builds two chains of its own: transport state over the auth Retrofit, and a second location
   * chain from the component's retained locationModule.
   */
  private final class TransportMenuComponentImpl implements TransportMenuComponent {
    private Provider<TransportStateRestApi> transportStateRestApiProvider;

    private Provider<TransportStateRestService> transportStateRestServiceProvider;

    private Provider<TransportStateController> transportStateControllerProvider;

    /**
     * These three fields shadow the outer location provider fields of the same names. Inside this
     * class, the unqualified names refer to these local caches, not the app-level ones.
     */
    private Provider<LocationRestApi> locationRestApiProvider;

    private Provider<LocationRestService> locationRestServiceProvider;

    private Provider<LocationController> locationControllerProvider;

    private Provider<TransportMenuPresenter> getTransportMenuPresenterProvider;

    private MembersInjector<TransportMenuActivity> transportMenuActivityMembersInjector;

    private MembersInjector<TransportMenuFragment> transportMenuFragmentMembersInjector;

    private final TransportMenuModule transportMenuModule;

    private final TransportStateModule transportStateModule;

    private TransportMenuComponentImpl(TransportMenuModule transportMenuModule) {
      this.transportMenuModule = Preconditions.checkNotNull(transportMenuModule);
      // A new TransportStateModule is created per subcomponent instance, so its cached objects
      // belong to this subcomponent alone.
      this.transportStateModule = new TransportStateModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The transport state API uses the auth Retrofit, as the sync API does. The main Retrofit is
      // not involved here.
      this.transportStateRestApiProvider =
          ScopedProvider.create(
              TransportStateModule_RestApiFactory.create(
                  transportStateModule, provideAuthRetrofitProvider));
      this.transportStateRestServiceProvider =
          ScopedProvider.create(
              TransportStateModule_RestServiceFactory.create(
                  transportStateModule, transportStateRestApiProvider));
      // The controller wraps the service assigned directly above.
      this.transportStateControllerProvider =
          ScopedProvider.create(
              TransportStateModule_ControllerFactory.create(
                  transportStateModule, transportStateRestServiceProvider));
      // The unqualified locationModule resolves to the outer component's retained field, while the
      // providers assigned here are this class's own. This LocationController is therefore cached
      // separately from the one used by MapsComponentImpl and LocationService.
      this.locationRestApiProvider =
          ScopedProvider.create(
              LocationModule_RestApiFactory.create(locationModule, provideRetrofitProvider));
      this.locationRestServiceProvider =
          ScopedProvider.create(
              LocationModule_RestServiceFactory.create(locationModule, locationRestApiProvider));
      // The controller pairs app-level preferences with the local location REST service.
      this.locationControllerProvider =
          ScopedProvider.create(
              LocationModule_ControllerFactory.create(
                  locationModule, provideSharedPreferencesProvider, locationRestServiceProvider));
      // Because of the shadowing, the presenter receives this class's locationControllerProvider,
      // not the outer one, alongside preferences and the transport state controller.
      this.getTransportMenuPresenterProvider =
          ScopedProvider.create(
              TransportMenuModule_GetTransportMenuPresenterFactory.create(
                  transportMenuModule,
                  provideSharedPreferencesProvider,
                  transportStateControllerProvider,
                  locationControllerProvider));
      // The fragment and the activity share one presenter provider. The order of these two
      // assignments does not matter, since both only capture the provider.
      this.transportMenuFragmentMembersInjector =
          TransportMenuFragment_MembersInjector.create(getTransportMenuPresenterProvider);
      this.transportMenuActivityMembersInjector =
          TransportMenuActivity_MembersInjector.create(getTransportMenuPresenterProvider);
    }

    @Override
    public void inject(TransportMenuFragment transportMenuFragment) {
      transportMenuFragmentMembersInjector.injectMembers(transportMenuFragment);
    }

    /**
     * StatusChangeDialogFragment gets a no-op injector, so this call leaves the fragment unchanged
     * and assigns nothing from this subcomponent.
     */
    @Override
    public void inject(StatusChangeDialogFragment statusChangeDialogFragment) {
      MembersInjectors.<StatusChangeDialogFragment>noOp().injectMembers(statusChangeDialogFragment);
    }

    @Override
    public void inject(TransportMenuActivity transportMenuActivity) {
      transportMenuActivityMembersInjector.injectMembers(transportMenuActivity);
    }
  }

  private final class TransportsComponentImpl implements TransportsComponent {
    private Provider<TransportsPresenter> getTransportsPresenterProvider;

    private MembersInjector<TransportsActivity> transportsActivityMembersInjector;

    private final TransportsModule transportsModule;

    private TransportsComponentImpl(TransportsModule transportsModule) {
      this.transportsModule = Preconditions.checkNotNull(transportsModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The transports presenter is built from Context and preferences and cached per
      // subcomponent.
      this.getTransportsPresenterProvider =
          ScopedProvider.create(
              TransportsModule_GetTransportsPresenterFactory.create(
                  transportsModule, provideContextProvider, provideSharedPreferencesProvider));
      this.transportsActivityMembersInjector =
          TransportsActivity_MembersInjector.create(getTransportsPresenterProvider);
    }

    @Override
    public void inject(TransportsActivity transportsActivity) {
      transportsActivityMembersInjector.injectMembers(transportsActivity);
    }
  }

  /**
   * Lock screen, help, sim and organization share one shape: a presenter from the module plus
   * SharedPreferences, cached per subcomponent, feeding a single activity injector.
   */
  private final class LockScreenComponentImpl implements LockScreenComponent {
    private Provider<LockScreenPresenter> getPresenterProvider;

    private MembersInjector<LockScreenActivity> lockScreenActivityMembersInjector;

    private final LockScreenModule lockScreenModule;

    private LockScreenComponentImpl(LockScreenModule lockScreenModule) {
      this.lockScreenModule = Preconditions.checkNotNull(lockScreenModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The presenter is cached here, so re-injecting the same activity through this instance
      // reuses it.
      this.getPresenterProvider =
          ScopedProvider.create(
                  LockScreenModule_GetPresenterFactory.create(
                          lockScreenModule, provideSharedPreferencesProvider));
      this.lockScreenActivityMembersInjector = LockScreenActivity_MembersInjector.create(getPresenterProvider);
    }

    @Override
    public void inject(LockScreenActivity activity) {
      lockScreenActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class HelpComponentImpl implements HelpComponent {
    private Provider<HelpPresenter> getPresenterProvider;

    private MembersInjector<HelpActivity> helpActivityMembersInjector;

    private final HelpModule helpModule;

    private HelpComponentImpl(HelpModule helpModule) {
      this.helpModule = Preconditions.checkNotNull(helpModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.getPresenterProvider =
              ScopedProvider.create(
                      HelpModule_GetPresenterFactory.create(
                              helpModule, provideSharedPreferencesProvider));
      this.helpActivityMembersInjector = HelpActivity_MembersInjector.create(getPresenterProvider);
    }

    @Override
    public void inject(HelpActivity activity) {
      helpActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class SimComponentImpl implements SimComponent {
    private Provider<SimPresenter> getPresenterProvider;

    private MembersInjector<SimActivity> simActivityMembersInjector;

    private final SimModule simModule;

    private SimComponentImpl(SimModule simModule) {
      this.simModule = Preconditions.checkNotNull(simModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.getPresenterProvider =
              ScopedProvider.create(
                      SimModule_GetPresenterFactory.create(
                              simModule, provideSharedPreferencesProvider));
      this.simActivityMembersInjector = SimActivity_MembersInjector.create(getPresenterProvider);
    }

    @Override
    public void inject(SimActivity activity) {
      simActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class OrganizationComponentImpl implements OrganizationComponent {
    private Provider<OrganizationPresenter> getPresenterProvider;

    private MembersInjector<OrganizationActivity> organizationActivityMembersInjector;

    private final OrganizationModule organizationModule;

    private OrganizationComponentImpl(OrganizationModule organizationModule) {
      this.organizationModule = Preconditions.checkNotNull(organizationModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.getPresenterProvider =
              ScopedProvider.create(
                      OrganizationModule_GetPresenterFactory.create(
                              organizationModule, provideSharedPreferencesProvider));
      this.organizationActivityMembersInjector = OrganizationActivity_MembersInjector.create(getPresenterProvider);
    }

    @Override
    public void inject(OrganizationActivity activity) {
      organizationActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class ConnectionDialogComponentImpl implements ConnectionDialogComponent {
    private Provider<ConnectionDialogPresenter> getPresenterProvider;

    private MembersInjector<ConnectionDialogFragment> connectionDialogFragmentMembersInjector;

    private final ConnectionDialogModule connectionDialogModule;

    private ConnectionDialogComponentImpl(ConnectionDialogModule connectionDialogModule) {
      this.connectionDialogModule = Preconditions.checkNotNull(connectionDialogModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The presenter depends only on its module. Its one injection target is a fragment rather
      // than an activity.
      this.getPresenterProvider =
              ScopedProvider.create(
                      ConnectionDialogModule_GetPresenterFactory.create(
                              connectionDialogModule));
      this.connectionDialogFragmentMembersInjector = ConnectionDialogFragment_MembersInjector.create(getPresenterProvider);
    }

    @Override
    public void inject(ConnectionDialogFragment fragment) {
      connectionDialogFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class NavigComponentImpl implements NavigComponent {
    private Provider<NavigPresenter> getPresenterProvider;

    private MembersInjector<NavigActivity> navigActivityMembersInjector;

    private final NavigModule navigModule;

    private NavigComponentImpl(NavigModule navigModule) {
      this.navigModule = Preconditions.checkNotNull(navigModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The navig presenter likewise depends only on its module, with nothing taken from the
      // enclosing component.
      this.getPresenterProvider =
              ScopedProvider.create(NavigModule_GetPresenterFactory.create(navigModule));
      this.navigActivityMembersInjector = NavigActivity_MembersInjector.create(getPresenterProvider);
    }

    @Override
    public void inject(NavigActivity activity) {
      navigActivityMembersInjector.injectMembers(activity);
    }
  }
}
