/*
 * Declares the one Retrofit endpoint for fetching subjects: a POST of a request envelope that
 * comes back as a response envelope.
 */
package cz.sytanor.android.tramon.shared.subject.dataaccess;

import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubjectRestApi {

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> getSubjects(@Body TrmTramonRequest trmTramonRequest);
}
