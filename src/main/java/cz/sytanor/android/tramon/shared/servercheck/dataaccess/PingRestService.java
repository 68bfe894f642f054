/*
 * Sends a request for the transport list through PingRestApi and turns any unsuccessful HTTP
 * reply, or one without a body, into a RestException. Callers therefore get either a non-null body
 * or an exception.
 */
package cz.sytanor.android.tramon.shared.servercheck.dataaccess;

import cz.sytanor.android.core.rest.RestException;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class PingRestService {

    private final PingRestApi restApi;

    @Inject
    public PingRestService(PingRestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * Runs the call synchronously on the calling thread; a network failure surfaces as the
     * IOException from execute().
     */
    public TrmTramonResponse getTransports() throws IOException {

        TrmTramonRequest requestData = new TrmTramonRequest();
        requestData.setTransportList(new TrmTramonRequest.TransportList());

        Call<TrmTramonResponse> call = restApi.getTransports(requestData);
        Response<TrmTramonResponse> result = call.execute();

        if (!result.isSuccessful() || result.body() == null) {
            throw new RestException(result.message(), result.code());
        }

        return result.body();
    }

}
