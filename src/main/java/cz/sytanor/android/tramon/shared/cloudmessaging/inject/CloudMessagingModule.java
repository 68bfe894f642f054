/*
 * Supplies the cloud-messaging objects to Dagger, in a chain. Retrofit builds the
 * TokenUpdateRestApi. That API, SharedPreferences and a JobManager build the
 * CloudMessagingTokenProcessor. The processor in turn builds the CloudMessagingController. Every
 * method is @ApplicationScope, so the component that owns that scope builds each object once and
 * then shares it.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.inject;

import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.cloudmessaging.dataaccess.TokenUpdateRestApi;
import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingController;
import cz.sytanor.android.tramon.shared.cloudmessaging.platform.CloudMessagingTokenProcessor;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class CloudMessagingModule {

    @ApplicationScope
    @Provides
    CloudMessagingController provideController(CloudMessagingTokenProcessor tokenProcessor) {
        return new CloudMessagingController(tokenProcessor);
    }

    @ApplicationScope
    @Provides
    CloudMessagingTokenProcessor provideTokenProcessor(SharedPreferences prefs, TokenUpdateRestApi restApi, JobManager jobManager) {
        return new CloudMessagingTokenProcessor(prefs, restApi, jobManager);
    }

    @ApplicationScope
    @Provides
    TokenUpdateRestApi getRestService(Retrofit retrofit) {
        // Retrofit creates a proxy implementation of the interface. Its base URL and converters
        // come from whichever Retrofit instance the graph provides.
        return retrofit.create(TokenUpdateRestApi.class);
    }

}
