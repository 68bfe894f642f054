/*
 * Retrofit endpoint that POSTs a TrmTramonRequest to the single processRequest path; what comes
 * back depends on flags set in the request.
 */
package cz.sytanor.android.tramon.settings.dataaccess;

import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SettingsRestApi {
    @POST("/tramon-server/ws/tramon/processRequest")
    public Call<TrmTramonResponse> getSettings(@Body TrmTramonRequest request);
}
