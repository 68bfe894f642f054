/*
 * Downloads data from the server, replaces the locally stored subjects, settings and transports,
 * and then tells the app to reload. sync reads the Intent to pick one of three refreshes: a full
 * refresh, a transports refresh that may announce the last transport, or a messages refresh that
 * may announce the first unseen message. Stored transports are deleted and the new list saved, not
 * merged. Each refresh that completes sends the ACTION_RELOAD broadcast, and the full refresh also
 * starts or stops LocationService. IOExceptions from SyncRestService are logged by sync rather
 * than rethrown.
 */
package cz.sytanor.android.tramon.shared.sync.platform;

import android.content.Context;
import android.content.Intent;

import cz.sytanor.android.core.utils.ServiceUtils;
import cz.sytanor.android.tramon.messages.dataaccess.MessageDtoMapper;
import cz.sytanor.android.tramon.settings.dataaccess.SettingsMapper;
import cz.sytanor.android.tramon.settings.domain.TramonSettings;
import cz.sytanor.android.tramon.settings.platform.SettingsController;
import cz.sytanor.android.tramon.shared.data.persistence.dao.MessageDao;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;
import cz.sytanor.android.tramon.shared.location.platform.LocationService;
import cz.sytanor.android.tramon.shared.notifications.NewMessageNotification;
import cz.sytanor.android.tramon.shared.notifications.NewTransportNotification;
import cz.sytanor.android.tramon.shared.subject.Subject;
import cz.sytanor.android.tramon.shared.subject.SubjectDtoMapper;
import cz.sytanor.android.tramon.shared.subject.platform.SubjectController;
import cz.sytanor.android.tramon.shared.sync.dataaccess.SyncRestService;
import cz.sytanor.android.tramon.transports.dataaccess.TransportExtMapper;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.sytanor.android.tramon.transports.platform.TransportSyncProcessor;
import cz.sytanor.android.tramon.transports.platform.TransportsController;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmMsg;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransportExt;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class SyncController {

    private final SettingsMapper settingsMapper;
    private final SettingsController settingsController;
    private final SubjectDtoMapper subjectDtoMapper;
    private final SubjectController subjectController;
    private final TransportExtMapper transportExtMapper;
    private final TransportsController transportsController;
    private final MessageDtoMapper messageDtoMapper;
    private final SyncRestService restService;
    private Context context;


    @Inject
    public SyncController(Context context, SyncRestService restService) {
        this.context = context;
        this.restService = restService;

        // Mappers and controllers are created here rather than injected, so each SyncController
        // holds its own instances.
        settingsMapper = new SettingsMapper();
        settingsController = new SettingsController(null);
        subjectDtoMapper = new SubjectDtoMapper();
        subjectController = new SubjectController(null);
        transportExtMapper = new TransportExtMapper(context);
        transportsController = new TransportsController(context, null);
        messageDtoMapper = new MessageDtoMapper();
    }


    /**
     * An intent with no extras runs the full syncTransports. Otherwise EXTRA_SYNC_TRANSPORTS is
     * checked before EXTRA_SYNC_MESSAGES, so an intent carrying both refreshes only transports,
     * and one carrying neither does nothing. An IOException from any branch is logged and
     * swallowed.
     */
    public void sync(Context context, Intent intent) {
        if (intent.getExtras() == null) {
            try {
                syncTransports(context);
            } catch (IOException e) {
                Timber.e(e, e.getMessage());
            }
        } else if (intent.hasExtra(SyncIntentService.EXTRA_SYNC_TRANSPORTS)) {
            try {
                syncTransportsOnChange(context);
            } catch (IOException e) {
                Timber.e(e, e.getMessage());
            }
        }
        else if (intent.hasExtra(SyncIntentService.EXTRA_SYNC_MESSAGES)) {
            try {
                syncMessagesOnChange(context);
            } catch (IOException e) {
                Timber.e(e, e.getMessage());
            }
        }
    }

    /**
     * getAll throws instead of returning null on failure, so after a network or HTTP error nothing
     * is deleted, the LocationService step is skipped and no broadcast is sent.
     */
    public void syncTransports(Context context) throws IOException {
        // download all needed data
        TrmTramonResponse response = restService.getAll();

        if (response != null) {
            // remove all old data
            settingsController.remove();
            // All three stores are cleared before anything is saved, so a section missing from the
            // response stays empty afterwards instead of keeping its old values.
            transportsController.removeAllTransports();
            subjectController.removeAllSubjects();

            // store all updated data
            if (response.getSubjectList() != null && response.getSubjectList().getSubjectList() != null) {
                ArrayList<Subject> subjects = subjectDtoMapper.mapFrom(response.getSubjectList().getSubjectList());
                subjectController.saveSubjects(subjects);
            }

            if (response.getTramonSettings() != null) {
                TramonSettings settings = settingsMapper.mapFrom(response.getTramonSettings());
                settingsController.saveSetting(settings);
            }

            if (response.getTransportList() != null && response.getTransportList().getTransportList() != null) {
                ArrayList<Transport> transports = transportExtMapper.mapFrom(response.getTransportList().getTransportList());
                transportsController.saveTransports(transports);
            }
        }

        // If hasValidTransportToEnableGps is true, LocationService is started with ext_send_loc
        // set from hasTransportToSendGps. Otherwise a running LocationService is stopped.
        if (transportsController.hasValidTransportToEnableGps()) {
            boolean sendGps = transportsController.hasTransportToSendGps();

            // An already running service is left alone, so its ext_send_loc value is not updated
            // by this sync.
            if (!ServiceUtils.isServiceRunning(context, LocationService.class)) {
                Intent intent = new Intent(context, LocationService.class);
                intent.putExtra("ext_send_loc", sendGps);
                context.startService(intent);
            }
        } else if (ServiceUtils.isServiceRunning(context, LocationService.class)) {
            context.stopService(new Intent(context, LocationService.class));
        }

        // send broadcast that all data were synced
        context.sendBroadcast(new Intent(TransportSyncProcessor.ACTION_RELOAD));
    }

    /**
     * If the response has a transport list, the mapped list replaces all stored transports, so an
     * empty list clears the store. If there is no list, stored transports stay as they are, but
     * the reload broadcast is still sent.
     */
    public void syncTransportsOnChange(Context context) throws IOException {
        TrmTramonResponse response = restService.getTransports();

        ArrayList<Transport> newTransports = new ArrayList<Transport>();

        if (response != null && response.getTransportList() != null && response.getTransportList().getTransportList() != null ) {
            newTransports = transportExtMapper.mapFrom(response.getTransportList().getTransportList());

            // The list must be non-empty because getNewTransport indexes size - 1.
            if(newTransports != null && !newTransports.isEmpty()) {

                // get the last added transport
                Transport transport = getNewTransport(newTransports);

                // show notification
                NewTransportNotification.displayNotification(context, transport);
            }

            //remove old transports & add all new
            transportsController.removeAllTransports();
            transportsController.saveTransports(newTransports);
            }

        // send broadcast that all data were synced
        context.sendBroadcast(new Intent(TransportSyncProcessor.ACTION_RELOAD));
    }

    /**
     * Uses the same transports request as syncTransportsOnChange, because messages arrive nested
     * inside each transport's message list.
     */
    public void syncMessagesOnChange(Context context) throws IOException {
        TrmTramonResponse response = restService.getTransports();

        ArrayList<Transport> newTransports = new ArrayList<Transport>();
        ArrayList<Message> messages = new ArrayList<Message>();

        if (response != null && response.getTransportList() != null && response.getTransportList().getTransportList() != null ) {
            newTransports = transportExtMapper.mapFrom(response.getTransportList().getTransportList());

            // get all messages for all transports (with every transport may be related more messages)
            for (TrmTransportExt trmTransportExt : response.getTransportList().getTransportList()) {
                if (trmTransportExt.getMsgList() != null && trmTransportExt.getMsgList().getMsgList() != null) {
                    for (TrmMsg msg : trmTransportExt.getMsgList().getMsgList()) {
                        messages.add(messageDtoMapper.mapFrom(msg));
                    }
                }
            }

            // The picked message is null when no gathered message is new, including when there are
            // no messages at all.
            if(newTransports != null) {

                // get the first message not yet stored as seen
                Message message = getNewMessage(messages);

                // show notification
                NewMessageNotification.displayNotification(context, message);
            }

            //remove old transports & add all new
            transportsController.removeAllTransports();
            transportsController.saveTransports(newTransports);
        }

        // send broadcast that all data were synced
        context.sendBroadcast(new Intent(TransportSyncProcessor.ACTION_RELOAD));
    }

    /**
     * Returns the last element: for three transports, size is 3 and index 2 is returned. The
     * caller must ensure the list is not empty.
     */
    private Transport getNewTransport(ArrayList<Transport> newTransports) {
        int last = newTransports.size();
        return newTransports.get(last -1);
    }

    /**
     * Scans in order and returns the first message MessageDao reports as new, or null if none is.
     * For example, with [a, b, c] where a was seen and b is new, it returns b without checking c.
     * A new MessageDao is created for each message checked.
     */
    private Message getNewMessage(ArrayList<Message> newMessages) {
        Message tempMessage = null;
        for (Message message : newMessages) {
            MessageDao messageDao = new MessageDao();
            boolean isNew = messageDao.isMessageNew(message);
            if (isNew) {
                tempMessage = message;
                return tempMessage;
            }
        }
        return tempMessage;
    }
}
