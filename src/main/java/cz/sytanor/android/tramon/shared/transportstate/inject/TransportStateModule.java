/*
 * Dagger module that wires the transport state stack at application scope. The Retrofit instance
 * qualified "auth" creates the API proxy, the API feeds the REST service, and the service is
 * combined with newly built DAOs into the controller. Application scope keeps one instance of each
 * binding per component.
 */
package cz.sytanor.android.tramon.shared.transportstate.inject;

import cz.sytanor.android.core.inject.annotation.ApplicationScope;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.transportstate.dataaccess.TransportStateRestApi;
import cz.sytanor.android.tramon.shared.transportstate.dataaccess.TransportStateRestService;
import cz.sytanor.android.tramon.shared.transportstate.platform.TransportStateController;
import cz.sytanor.android.tramon.transports.dataaccess.TransportStateDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class TransportStateModule {

    @ApplicationScope
    @Provides
    TransportStateRestService restService(TransportStateRestApi restApi) {
        return new TransportStateRestService(restApi);
    }

    @ApplicationScope
    @Provides
    TransportStateRestApi restApi(@Named("auth") Retrofit retrofit) {
        // retrofit.create returns a proxy that implements the interface, so requests use the base
        // URL and client configured on the "auth" Retrofit binding.
        return retrofit.create(TransportStateRestApi.class);
    }

    @ApplicationScope
    @Provides
    TransportStateController controller(TransportStateRestService restService) {
        // Both DAOs are constructed here rather than injected, so the controller gets its own
        // instances and they cannot be swapped through the graph.
        return new TransportStateController(restService, new TransportDao(), new TransportStateDao());
    }
}
