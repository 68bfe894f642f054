/*
 * Declares the Retrofit endpoint that posts a TrmTramonRequest with the hash in a header and
 * returns a call for a TrmTramonResponse. Because the path begins with '/', Retrofit resolves it
 * against the host of the base URL and drops any path the base URL has.
 */
package cz.sytanor.android.tramon.shared.cloudmessaging.dataaccess;

import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TokenUpdateRestApi {

    /**
     * Header name under which tokenUpdate sends its apiKey argument.
     */
    String HEADER_AUTH = "TramonHash";

    /**
     * Send tramon HASH and Token to tramon server.
     *
     * @param apiKey         Tramon hash sent in the auth header
     * @param requestContent Request object for tramon server
     * @return Call object through which we can create request, execute or cancel them
     */

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> tokenUpdate(@Header(HEADER_AUTH) String apiKey,
                                        @Body TrmTramonRequest requestContent);
}
