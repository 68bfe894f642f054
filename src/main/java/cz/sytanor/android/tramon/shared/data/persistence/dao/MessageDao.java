/*
 * Stores Message rows in the "message" table through the AbstractDao base and ties each message to
 * a transport. findAllActive loads every message and matches its stored transport uuid against
 * TransportDao.findAllUncompleted. It keeps only the messages that matched, each with its
 * Transport attached.
 */
package cz.sytanor.android.tramon.shared.data.persistence.dao;

import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;
import cz.sytanor.android.tramon.shared.data.persistence.entity.MessageMapper;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.draderex.android.dbvarna.dao.AbstractDao;
import cz.draderex.android.dbvarna.mapper.AbstractMapper;

import java.util.ArrayList;
import java.util.List;

public class MessageDao extends AbstractDao<Message, Long> {

    public MessageDao () {
        super("message");
    }

    @Override
    protected AbstractMapper<Message> getMapper() {
        return new MessageMapper();
    }

    public boolean isMessageNew(Message message) {
        return !exists("uuid", message.getUuid());
    }

    public ArrayList<Message> findAllActive() {
        ArrayList<Message> messages = findAll();
        ArrayList<Message> messagesActive = new ArrayList<>();

        for (Message message : messages) {
            // Each message runs a fresh findAllUncompleted query, so n messages cost n transport
            // queries plus their state lookups.
            message.setTransport(loadTransport(message.getTransportUuid()));
            if (message.getTransport() != null) {
                messagesActive.add(message);
            }
        }

        return messagesActive;
    }

    /**
     * Linear search by uuid that returns null when no uncompleted transport has an equal uuid.
     */
    public Transport loadTransport(String transportUuid) {
        List<Transport> transports = createTransportDao().findAllUncompleted();
        for (Transport transport : transports) {
            if (transport.getUuid().equals(transportUuid)) {
                return transport;
            }
        }
        return null;
    }

    public TransportDao createTransportDao() {
        return new TransportDao();
    }

}
