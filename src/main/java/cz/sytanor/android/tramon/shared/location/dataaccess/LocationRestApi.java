/*
 * Retrofit interface for the location upload call: a POST of a TrmTramonRequest body to the
 * server's processRequest endpoint, answered with a TrmTramonResponse, with the caller's auth hash
 * sent in the TramonHash request header.
 */
package cz.sytanor.android.tramon.shared.location.dataaccess;

import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LocationRestApi {

    String HEADER_AUTH = "TramonHash";

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> sendLocation(@Header(HEADER_AUTH) String auth, @Body TrmTramonRequest dataObject);

}
