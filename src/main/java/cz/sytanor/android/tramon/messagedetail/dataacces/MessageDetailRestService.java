/*
 * Acknowledges a message on the server. createRequest wraps the message UUID string in an
 * acknowledge list inside a TrmTramonRequest. messageAcknowledge sends that request synchronously
 * through the Retrofit API along with the caller's hash token. A successful HTTP status yields
 * true and never false, while any other status throws a RestException carrying the error body when
 * there is one.
 */
package cz.sytanor.android.tramon.messagedetail.dataacces;

import cz.sytanor.android.core.rest.RestException;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.UuidList;

import java.io.IOException;

import retrofit2.Response;

public class MessageDetailRestService {

    final MessageDetailRestApi restApi;

    public MessageDetailRestService(MessageDetailRestApi restApi) {
        this.restApi = restApi;
    }

    public boolean messageAcknowledge(String hashToken, String messageUuid) throws IOException {
        final TrmTramonRequest request = createRequest(messageUuid);
        // execute() blocks the calling thread until the response arrives, so this must run off the
        // Android main thread; network failures surface as IOException.
        final Response<TrmTramonResponse> response = restApi.messageAcknowledge(hashToken, request).execute();

        if (response.isSuccessful()) {
            return true;
        } else {
            if (response.errorBody() != null) {
                throw new RestException("Transport start failed: " + response.errorBody().string());
            } else {
                throw new RestException("Transport start failed: unknown error");
            }
        }
    }

    private static TrmTramonRequest createRequest(String messageUuid) {
        UuidList uuidList = UuidList.parse(messageUuid);
        TrmTramonRequest.AcknowledgeMsgList acknowledgeMsgList = new TrmTramonRequest.AcknowledgeMsgList();
        acknowledgeMsgList.setMsgUuidList(uuidList);

        TrmTramonRequest request = new TrmTramonRequest();
        request.setAcknowledgeMsgList(acknowledgeMsgList);

        return request;
    }
}
