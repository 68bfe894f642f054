/*
 * Dagger module wiring the registration feature as a chain. Retrofit yields the API, and the API
 * yields the REST service. The service, together with preferences, the token processor and
 * SmsManager, builds the controller, which then feeds the presenter. Every binding is
 * ApplicationScope, so each object is created once per component.
 */
package cz.sytanor.android.tramon.registration.inject;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.SmsManager;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.registration.dataaccess.RegistrationRestApi;
import cz.sytanor.android.tramon.registration.dataaccess.RegistrationRestService;
import cz.sytanor.android.tramon.registration.platform.RegistrationController;
import cz.sytanor.android.tramon.registration.ui.RegistrationPresenter;
import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingTokenProcessor;
import cz.sytanor.android.tramon.shared.config.platform.ConfigController;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RegistrationModule {

    /**
     * Set once by the constructor and read only by the presenter binding. Because there is no
     * no-arg constructor, the component has to be given this module instance when it is built.
     */
    private Context context;

    public RegistrationModule(Context context) {
        this.context = context;
    }

    /**
     * The presenter is the only binding that receives the module's Context.
     */
    @ApplicationScope
    @Provides
    RegistrationPresenter presenter(ConfigController configController,
                                    RegistrationController controller,
                                    SharedPreferences prefs) {
        return new RegistrationPresenter(context, configController, controller, prefs);
    }

    @ApplicationScope
    @Provides
    RegistrationController controller(SharedPreferences prefs,
                                      RegistrationRestService restService,
                                      CloudMessagingTokenProcessor tokenProcessor,
                                      SmsManager smsManager) {
        return new RegistrationController(prefs, restService, tokenProcessor, smsManager);
    }

    @ApplicationScope
    @Provides
    RegistrationRestApi restApi(Retrofit retrofit) {
        return retrofit.create(RegistrationRestApi.class);
    }

    @ApplicationScope
    @Provides
    RegistrationRestService restService(RegistrationRestApi api) {
        return new RegistrationRestService(api);
    }

}
