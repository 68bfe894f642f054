/*
 * Turns a TrmMsg from the mobile schema into a Message entity for local storage, copying its text,
 * sender, times and uuids.
 */
package cz.sytanor.android.tramon.messages.dataaccess;

import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmMsg;

public class MessageDtoMapper {

    public Message mapFrom(TrmMsg trmMsg){

        Message entity = new Message();

        entity.setText(trmMsg.getText());
        entity.setSender(trmMsg.getSender().value());

        // A missing acknowledgement time becomes 0, the value the presenters read as not yet
        // acknowledged.
        if(trmMsg.getTimeAckn() == null){
            entity.setTimeAckn(0L);
        } else {
            entity.setTimeAckn(trmMsg.getTimeAckn());
        }

        entity.setTimeCreated(trmMsg.getTimeCreated());
        // the list orders and the screens show messages by date
        entity.setDate(trmMsg.getTimeCreated());
        entity.setTransportUuid(trmMsg.getTransportUuid().toString());
        entity.setUuid(trmMsg.getUuid().toString());
        return entity;
    }
}
