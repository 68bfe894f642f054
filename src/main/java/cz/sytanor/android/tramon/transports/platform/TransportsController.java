/*
 * Coordinates the transport data: it fetches transports over REST, maps them to domain objects,
 * and writes them and their related rows through several DAOs. It also answers GPS questions by
 * querying stored transports. removeAllTransports is meant to run before saveTransports, because
 * saving only inserts rows. The DAOs are created here with no arguments rather than injected.
 */
package cz.sytanor.android.tramon.transports.platform;

import android.content.Context;

import cz.sytanor.android.tramon.organization.dataaccess.OrganizationDao;
import cz.sytanor.android.tramon.shared.data.persistence.dao.MessageDao;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;
import cz.sytanor.android.tramon.transports.dataaccess.RoutePointsDao;
import cz.sytanor.android.tramon.transports.dataaccess.TransportExtMapper;
import cz.sytanor.android.tramon.transports.dataaccess.TransportRestService;
import cz.sytanor.android.tramon.transports.dataaccess.TransportStateDao;
import cz.sytanor.android.tramon.transports.domain.RoutePoints;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransportExt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransportsController {

    private final TransportExtMapper transportExtMapper;
    private final TransportDao transportDao;
    private final MessageDao messageDao;
    private final RoutePointsDao routePointsDao;
    private final TransportRestService restService;
    private final OrganizationDao organizationDao;
    private final TransportStateDao transportStateDao;

    private Context context;
    /**
     * These durations fit in an int. One day is 86,400,000 ms, which is well below 2^31.
     */
    private final static int MINUTE_IN_MILLIS = (int) TimeUnit.MINUTES.toMillis(1);
    private final static int HOUR_IN_MILLIS = (int) TimeUnit.HOURS.toMillis(1);
    private final static int DAY_IN_MILLIS = (int) TimeUnit.HOURS.toMillis(24);

    public TransportsController(Context context, TransportRestService restService) {
        this.context = context;
        this.restService = restService;
        transportExtMapper = new TransportExtMapper(context);
        transportDao = new TransportDao();
        messageDao = new MessageDao();
        routePointsDao = new RoutePointsDao();
        organizationDao = new OrganizationDao();
        transportStateDao = new TransportStateDao();
    }

    /**
     * Returns null, not an empty list, when the service returns null, and saveTransports accepts
     * that null without error.
     */
    public ArrayList<Transport> downloadTransports() throws IOException {
        List<TrmTransportExt> transportExts = restService.getTransports();
        if (transportExts != null) {
            return transportExtMapper.mapFrom(transportExts);
        }
        return null;
    }

    /**
     * For each transport, the related rows are inserted before the transport itself. The state id
     * is also copied onto the transport before its own insert, so the stored transport points at
     * the stored state.
     */
    public void saveTransports(ArrayList<Transport> transportArrayList) throws IOException {
        if (transportArrayList == null) {
            return;
        }
        for (Transport transport : transportArrayList) {
            if (transport.getTransportState() != null) {
                transportStateDao.insert(transport.getTransportState());
                transport.setStateListId(transport.getTransportState().getId());
            }

            if (transport.getOrganization() != null) {
                // Organizations are shared between transports, and any transport can name them as
                // organization, source or target, so they are inserted only when missing instead
                // of being duplicated.
                organizationDao.insertIfNotExist(transport.getOrganization());
            }
            if (transport.getTargetOrganization() != null) {
                organizationDao.insertIfNotExist(transport.getTargetOrganization());
            }
            if (transport.getSourceOrganization() != null) {
                organizationDao.insertIfNotExist(transport.getSourceOrganization());
            }
            if (transport.getMessagesList() != null) {
                for (Message message : transport.getMessagesList()) {
                    messageDao.insert(message);
                }
            }
            // Return route points and outbound route points go into the same DAO.
            if (transport.getReturnRoutePoints() != null) {
                for (RoutePoints rp : transport.getReturnRoutePoints()) {
                    routePointsDao.insert(rp);
                }
            }
            if (transport.getRoutePoints() != null) {
                for (RoutePoints rp : transport.getRoutePoints()) {
                    routePointsDao.insert(rp);
                }
            }
            transportDao.insert(transport);
        }
    }

    public void removeAllTransports() {
        routePointsDao.deleteAll();
        transportDao.deleteAll();
        messageDao.deleteAll();
        organizationDao.deleteAll();
    }

    /**
     * Counts stored GPS-enabled transports whose window, extended from validfrom minus 24 h to
     * validto plus 1 h, contains the current time. The numbers are built into the SQL text.
     * Example: with validto = T, a check at T + 30 min still matches, because T + 3,600,000 ≥ T +
     * 1,800,000, but a check at T + 61 min does not.
     */
    public boolean hasValidTransportToEnableGps() {
        long now = System.currentTimeMillis();
        String time = now + " >= (validfrom-" + DAY_IN_MILLIS + ")";
        String time2 = "(validto + " + HOUR_IN_MILLIS + ") >= " + now;
        return transportDao.count(time + " AND " + time2 + " AND gpsenabled = 1") > 0;
    }

    /**
     * This decides whether the started LocationService should send positions, and it leaves the
     * query to the DAO.
     */
    public boolean hasTransportToSendGps() {
        return transportDao.hasGpsRunningTransport();
    }
}
