/*
 * Sends a message acknowledgement to the server through the REST service and reports the outcome
 * as a boolean instead of letting the call throw.
 */
package cz.sytanor.android.tramon.messagedetail.platform;

import cz.sytanor.android.tramon.messagedetail.dataacces.MessageDetailRestService;
import cz.sytanor.android.tramon.shared.data.persistence.dao.MessageDao;

import timber.log.Timber;

public class MessageDetailController {

    private final MessageDetailRestService restService;
    private final MessageDao messageDao;

    public MessageDetailController(MessageDetailRestService restService, MessageDao messageDao) {
        this.restService = restService;
        this.messageDao = messageDao;
    }

    /**
     * Returns true only when the REST call returns without throwing. A null uuid is refused before
     * any call. Any exception is logged with the uuid and swallowed, so callers get false rather
     * than an error.
     */
    public boolean messageAcknowledge(String hashToken, String messageUuid){

        if(messageUuid == null){
            Timber.w("Empty message Uuid.");
            return false;
        }

        try {
            restService.messageAcknowledge(hashToken, messageUuid);
        }catch (Exception ex){
            Timber.e(ex, "Exception " + messageUuid + " send failed " + ex.getMessage());
            return false;
        }

        return true;
    }

}
