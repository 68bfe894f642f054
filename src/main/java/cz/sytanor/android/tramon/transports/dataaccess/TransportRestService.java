/*
 * Fetches the transport list from the server in one blocking call and unwraps it from the response
 * envelope.
 */
package cz.sytanor.android.tramon.transports.dataaccess;

import cz.sytanor.android.core.rest.RestException;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransportExt;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class TransportRestService {

    private final TransportRestApi restApi;

    public TransportRestService(TransportRestApi restApi) {
        this.restApi = restApi;
    }


    public List<TrmTransportExt> getTransports() throws IOException {

        // Only the TransportList section of the request is set, and it is sent empty.
        TrmTramonRequest transportRequest = new TrmTramonRequest();
        TrmTramonRequest.TransportList transportList = new TrmTramonRequest.TransportList();
        transportRequest.setTransportList(transportList);

        // execute() runs the call synchronously on the calling thread, and network failures
        // surface as IOException.
        Response<TrmTramonResponse> trmTramonResponseResponse = restApi.getTransports(transportRequest).execute();

        // A successful response with a body but no transport list yields null, not an empty list,
        // so callers must check for null.
        if (trmTramonResponseResponse.isSuccessful() && trmTramonResponseResponse.body() != null) {
            if (trmTramonResponseResponse.body().getTransportList() == null) {
                return null;
            } else {
                return trmTramonResponseResponse.body().getTransportList().getTransportList();
            }
        } else {
            // A non-2xx status or a missing body becomes a RestException carrying the HTTP message
            // and status code.
            throw new RestException(trmTramonResponseResponse.message(), trmTramonResponseResponse.code());
        }

    }

}
