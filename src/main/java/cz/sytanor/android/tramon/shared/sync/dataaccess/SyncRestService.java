/*
 * Builds sync requests and runs them through the Retrofit interface, then returns the parsed
 * response body or throws. The two methods use one call path and differ only in which lists and
 * flags they set on the request. execute() blocks the calling thread until the server answers or
 * the call fails.
 */
package cz.sytanor.android.tramon.shared.sync.dataaccess;

import cz.sytanor.android.core.rest.RestException;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class SyncRestService {

    private final SyncRestApi restApi;

    @Inject
    public SyncRestService(SyncRestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * Sets empty transport and subject lists and sets both return-settings flags to true.
     * getTransports sets only the transport list.
     */
    public TrmTramonResponse getAll() throws IOException {
        TrmTramonRequest request = new TrmTramonRequest();
        request.setTransportList(new TrmTramonRequest.TransportList());
        request.setSubjectList(new TrmTramonRequest.SubjectList());
        request.setReturnUserSettings(true);
        request.setReturnTramonSettings(true);

        // execute() runs the call synchronously, and network failures reach the caller as
        // IOException.
        Response<TrmTramonResponse> response = restApi.getAll(request).execute();

        // A successful status with no body is treated like an HTTP error, so this method never
        // returns null.
        if (response.isSuccessful() && response.body() != null) {
            return response.body();
        }

        // The HTTP status message and code are carried in the exception.
        throw new RestException(response.message(), response.code());
    }

    /**
     * Same call path as getAll, but the request carries only an empty transport list.
     */
    public TrmTramonResponse getTransports() throws IOException {
        TrmTramonRequest request = new TrmTramonRequest();
        request.setTransportList(new TrmTramonRequest.TransportList());

        Response<TrmTramonResponse> response = restApi.getTransports(request).execute();

        if (response.isSuccessful() && response.body() != null) {
            return response.body();
        }

        throw new RestException(response.message(), response.code());
    }
}
