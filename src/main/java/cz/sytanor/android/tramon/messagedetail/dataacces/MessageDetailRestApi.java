/*
 * Retrofit declaration of the message-acknowledge call: it POSTs a TrmTramonRequest body to the
 * server's processRequest endpoint, authorised by the hash token sent in the TramonHash header.
 */
package cz.sytanor.android.tramon.messagedetail.dataacces;

import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MessageDetailRestApi {

    String HEADER_AUTH = "TramonHash";

    @POST("/tramon-server/ws/tramon/processRequest")
    Call<TrmTramonResponse> messageAcknowledge(
            @Header(HEADER_AUTH) String hashToken,
            @Body TrmTramonRequest request);
}
