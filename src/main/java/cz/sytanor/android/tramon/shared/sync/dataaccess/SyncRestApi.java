/*
 * Retrofit interface for the sync calls. Both methods POST a request body to the same server
 * endpoint, so only the request contents tell the two calls apart.
 */
package cz.sytanor.android.tramon.shared.sync.dataaccess;

import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SyncRestApi {

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> getAll(@Body TrmTramonRequest request);

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> getTransports(@Body TrmTramonRequest request);
}
