/*
 * Declares the one Retrofit endpoint used to reach the server: a POST of a TrmTramonRequest body
 * whose reply is read back as a TrmTramonResponse.
 */
package cz.sytanor.android.tramon.shared.servercheck.dataaccess;

import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PingRestApi {

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> getTransports(@Body TrmTramonRequest request);

}
