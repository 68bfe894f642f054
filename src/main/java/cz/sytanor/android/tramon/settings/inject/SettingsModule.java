/*
 * Dagger module wiring the settings layers: the auth Retrofit creates SettingsRestApi, which feeds
 * SettingsRestService, then SettingsController, then SettingsSyncProcessor, while
 * SettingsPresenter is built separately from Context and SharedPreferences. Every binding carries
 * @ApplicationScope, so the component keeps one instance of each.
 */
package cz.sytanor.android.tramon.settings.inject;

import android.content.Context;
import android.content.SharedPreferences;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.settings.dataaccess.SettingsRestApi;
import cz.sytanor.android.tramon.settings.dataaccess.SettingsRestService;
import cz.sytanor.android.tramon.settings.platform.SettingsController;
import cz.sytanor.android.tramon.settings.platform.SettingsSyncProcessor;
import cz.sytanor.android.tramon.settings.ui.SettingsPresenter;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Dagger module for Settings component
 *
 */
@dagger.Module
public class SettingsModule {

    @ApplicationScope
    @Provides
    SettingsPresenter getPresenter(Context context, SharedPreferences prefs) {
        return new SettingsPresenter(context, prefs);
    }

    @ApplicationScope
    @Provides
    SettingsRestService restService(SettingsRestApi restApi) {
        return new SettingsRestService(restApi);
    }

    @ApplicationScope
    @Provides
    SettingsRestApi restApi(@Named("auth") Retrofit retrofit) {
        return retrofit.create(SettingsRestApi.class);
    }

    @ApplicationScope
    @Provides
    SettingsSyncProcessor syncProcessor(SettingsController controller) {
        return new SettingsSyncProcessor(controller);
    }

    @ApplicationScope
    @Provides
    SettingsController controller(SettingsRestService restService) {
        return new SettingsController(restService);
    }
}
