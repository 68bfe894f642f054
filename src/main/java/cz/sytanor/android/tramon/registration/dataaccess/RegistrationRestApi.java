/*
 * Declares the Retrofit endpoint for the registration check: one POST that sends a request body
 * and carries the caller's hash token in the TramonHash header.
 */
package cz.sytanor.android.tramon.registration.dataaccess;

import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RegistrationRestApi {

    String HEADER_AUTH = "TramonHash";

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> checkRegistration(@Header(HEADER_AUTH) String hashToken, @Body TrmTramonRequest request);

}
