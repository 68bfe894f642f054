/*
 * Declares the Retrofit endpoints that report transport state changes to the server. Every method
 * posts a TrmTramonRequest to the same processRequest path and sends the caller's token in the
 * TramonHash header. Each returns an unexecuted Call, so no request goes out until the caller
 * executes or enqueues it.
 */
package cz.sytanor.android.tramon.shared.transportstate.dataaccess;

import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TransportStateRestApi {

    /**
     * Header name that carries the authToken argument of all eight methods, so changing it changes
     * the header for every call.
     */
    String HEADER_AUTH = "TramonHash";

    /**
     * All eight methods target this one path, so on the wire they differ only in the request body
     * their caller builds.
     */
    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> start(@Header(HEADER_AUTH) String authToken, @Body TrmTramonRequest request);

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> pause(@Header(HEADER_AUTH) String authToken, @Body TrmTramonRequest request);

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> unpause(@Header(HEADER_AUTH) String authToken, @Body TrmTramonRequest request);

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> end(@Header(HEADER_AUTH) String authToken, @Body TrmTramonRequest request);


    /**
     * The Return variants are declared exactly like the outbound ones; only the direction the
     * caller puts into the request tells them apart.
     */
    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> startReturn(@Header(HEADER_AUTH) String authToken, @Body TrmTramonRequest request);

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> pauseReturn(@Header(HEADER_AUTH) String authToken, @Body TrmTramonRequest request);

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> unpauseReturn(@Header(HEADER_AUTH) String authToken, @Body TrmTramonRequest request);

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> endReturn(@Header(HEADER_AUTH) String authToken, @Body TrmTramonRequest request);
}
