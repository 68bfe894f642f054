/*
 * Wires the subject objects together in a chain. The "auth" Retrofit instance produces the API,
 * the API feeds the REST service, the service feeds the controller, and the controller feeds the
 * sync processor. Every binding here is application scoped, so each object is created once on
 * first request and then shared.
 */
package cz.sytanor.android.tramon.shared.subject.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.subject.dataaccess.SubjectRestApi;
import cz.sytanor.android.tramon.shared.subject.dataaccess.SubjectRestService;
import cz.sytanor.android.tramon.shared.subject.platform.SubjectController;
import cz.sytanor.android.tramon.shared.subject.platform.SubjectSyncProcessor;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class SubjectModule {

    @ApplicationScope
    @Provides
    SubjectRestService restService(SubjectRestApi restApi) {
        return new SubjectRestService(restApi);
    }

    @ApplicationScope
    @Provides
    SubjectRestApi restApi(@Named("auth") Retrofit retrofit) {
        return retrofit.create(SubjectRestApi.class);
    }

    @ApplicationScope
    @Provides
    SubjectSyncProcessor syncProcessor(SubjectController controller) {
        return new SubjectSyncProcessor(controller);
    }

    @ApplicationScope
    @Provides
    SubjectController controller(SubjectRestService restService) {
        return new SubjectController(restService);
    }
}
