package cz.sytanor.android.tramon.shared.transportstate.platform;

import android.location.Location;

import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportStatus;
import cz.sytanor.android.tramon.shared.transportstate.dataaccess.TransportStateRestService;
import cz.sytanor.android.tramon.shared.transportstate.domain.TransportState;
import cz.sytanor.android.tramon.shared.util.CustomTimeUtils;
import cz.sytanor.android.tramon.transports.dataaccess.TransportStateDao;
import cz.sytanor.android.tramon.transports.domain.Transport;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * Drives a transport through its journey states. Each action checks the locally stored state, then
 * reports to the server, and only after that writes the new state locally. Allowed moves are NONE
 * to STARTED, STARTED or UNPAUSED to PAUSED, PAUSED to UNPAUSED, and STARTED or UNPAUSED to
 * FINISHED. From FINISHED it moves to RETURN_STARTED, but only when the transport has a return.
 * The return then follows the same pause, unpause and end rules on the RETURN_ states and ends in
 * RETURN_FINISHED.
 */
public class TransportStateController {

    private final TransportStateRestService restService;
    private final TransportDao transportDao;
    private final TransportStateDao transportStateDao;

    public TransportStateController(TransportStateRestService restService, TransportDao transportDao, TransportStateDao transportStateDao) {
        this.restService = restService;
        this.transportDao = transportDao;
        this.transportStateDao = transportStateDao;
    }

    /**
     * Called to start outbound journey.
     *
     * @param hashToken  - token which tells who wants to start journey
     * @param transportId - transport id of transport
     * @param location   - current driver position
     * @return true - if request to start outbound journey was success, false if not
     */
    public boolean start(String hashToken, long transportId, Location location ) {

        Transport transport = loadTransport(transportId);
        if (transport == null) {
            Timber.w("Transport with id: " + transportId + " not found.");
            return false;
        }

        // States are stored and compared as enum constant names. Renaming a TransportStatus
        // constant makes already stored states match nothing.
        if (!transport.getTransportState().getState().equals(TransportStatus.NONE.name())) {
            Timber.w("Invalid transport state to start: ID - " + transportId + " state: " + transport.getStatus());
            return false;
        }

        try {
            // The server call comes first. An IOException here skips the local update and returns
            // false, so a failed request leaves the stored state as it was.
            restService.start(hashToken, transport.getUuid(), location, CustomTimeUtils.getCurrentTime());
            // The state is fetched again by state list id and written back through
            // transportStateDao.
            TransportState transportState = loadStateLists(transport.getStateListId());
            transportState.setState(TransportStatus.STARTED.name());
            transportStateDao.update(transportState);
            return true;
        } catch (IOException e) {
            Timber.e(e, "Transport " + transportId + " start failed. error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Called when driver wants to pause journey.
     *
     * @param hashToken  - token which says who pauses journey
     * @param transportId - transport of transport which should be affect by pause
     * @param location   - current driver position
     * @return true - if request to pause was success, false if not
     */
    public boolean pause(String hashToken, long transportId, Location location) {

        Transport transport = loadTransport(transportId);
        if (transport == null) {
            Timber.w("Transport with id: " + transportId + " not found.");
            return false;
        }

        // Pausing is allowed from STARTED and from UNPAUSED, so a journey can be paused any number
        // of times.
        if (!transport.getTransportState().getState().equals(TransportStatus.STARTED.name()) && !transport.getTransportState().getState().equals(TransportStatus.UNPAUSED.name())) {
            Timber.w("Invalid transport state to pause: ID - " + transportId + " state: " + transport.getStatus());
            return false;
        }

        try {
            restService.pause(hashToken, transport.getUuid(), location, CustomTimeUtils.getCurrentTime());
            TransportState transportState = loadStateLists(transport.getStateListId());
            transportState.setState(TransportStatus.PAUSED.name());
            transportStateDao.update(transportState);
            return true;
        } catch (IOException e) {
            Timber.e(e, "Transport " + transportId + " pause failed. error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Called when driver wants to unpause journey.
     *
     * @param hashToken  - token which says who wants to unpause journey
     * @param transportId - transport of transport which should be unpaused
     * @param location   - current driver position
     * @return true - if request to unpause was success , false if not
     */
    public boolean unpause(String hashToken, long transportId, Location location) {

        Transport transport = loadTransport(transportId);
        if (transport == null) {
            Timber.w("Transport with id: " + transportId + " not found.");
            return false;
        }

        // Only a paused journey can be resumed. UNPAUSED then counts like STARTED for pausing and
        // ending.
        if (!transport.getTransportState().getState().equals(TransportStatus.PAUSED.name())) {
            Timber.w("Invalid transport state to unpause: ID - " + transportId + " state: " + transport.getStatus());
            return false;
        }

        try {
            restService.unpause(hashToken, transport.getUuid(), location, CustomTimeUtils.getCurrentTime());
            TransportState transportState = loadStateLists(transport.getStateListId());

            transportState.setState(TransportStatus.UNPAUSED.name());
            transportStateDao.update(transportState);
            return true;
        } catch (IOException e) {
            Timber.e(e, "Transport " + transportId + " unpause failed. error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Called when driver reach his argeement location
     * @param hashToken - token which says who ends journey
     * @param transportId - transport id which should  be affect by end
     * @param location location
     * @return true if end was success
     */
    public boolean end(String hashToken, long transportId, Location location) {

        Transport transport = loadTransport(transportId);
        if (transport == null) {
            Timber.w("Transport with id: " + transportId + " not found.");
            return false;
        }

        // Ending is refused while PAUSED, so the driver has to unpause first.
        if (!transport.getTransportState().getState().equals(TransportStatus.UNPAUSED.name())
                && !transport.getTransportState().getState().equals(TransportStatus.STARTED.name())) {
            Timber.w("Invalid transport state to end: ID - " + transportId + " state: " + transport.getStatus());
            return false;
        }

        try {
            restService.end(hashToken, transport.getUuid(), location, CustomTimeUtils.getCurrentTime());
            TransportState transportState = loadStateLists(transport.getStateListId());
            transportState.setState(TransportStatus.FINISHED.name());
            transportStateDao.update(transportState);
            return true;
        } catch (IOException e) {
            Timber.e(e, "Transport " + transportId + " end failed. error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Called to start return journey.
     *
     * @param hashToken  - token which tells who wants to start journey
     * @param transportId - transport id of transport
     * @param location   - current driver position
     * @return true - if request to start return journey was success, false if not
     */
    public boolean startReturn(String hashToken, long transportId, Location location) {

        Transport transport = loadTransport(transportId);
        if (transport == null) {
            Timber.w("Transport with id: " + transportId + " not found.");
            return false;
        }

        // This is checked before the state, so a transport without a return is refused even when
        // it is FINISHED.
        if (!transport.isHasReturn()) {
            Timber.w("Return is not allowed for transport, id: " + transportId);
            return false;
        }

        if (!transport.getTransportState().getState().equals(TransportStatus.FINISHED.name())) {
            Timber.w("Invalid transport state to start return: ID - " + transportId + " state: " + transport.getStatus());
            return false;
        }

        try {
            restService.startReturn(hashToken, transport.getUuid(), location, CustomTimeUtils.getCurrentTime());
            TransportState transportState = loadStateLists(transport.getStateListId());
            transportState.setState(TransportStatus.RETURN_STARTED.name());
            transportStateDao.update(transportState);
            return true;
        } catch (IOException e) {
            Timber.e(e, "Transport " + transportId + " start return failed. error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Called when driver wants to pause return journey.
     *
     * @param hashToken - token which says who pauses journey
     * @param transportId - transport of transport which should be affect by pause
     * @param location  - current driver position
     * @return true - if request to pause was success, false if not
     */
    public boolean pauseReturn(String hashToken, long transportId, Location location) {

        Transport transport = loadTransport(transportId);
        if (transport == null) {
            Timber.w("Transport with id: " + transportId + " not found.");
            return false;
        }

        // This is the pause rule again, applied to the return states.
        if (!transport.getTransportState().getState().equals(TransportStatus.RETURN_STARTED.name())
                && !transport.getTransportState().getState().equals(TransportStatus.RETURN_UNPAUSED.name())) {
            Timber.w("Invalid transport state to pause return: ID - " + transportId + " state: " + transport.getStatus());
            return false;
        }

        try {
            restService.pauseReturn(hashToken, transport.getUuid(), location, CustomTimeUtils.getCurrentTime());
            TransportState transportState = loadStateLists(transport.getStateListId());
            transportState.setState(TransportStatus.RETURN_PAUSED.name());
            transportStateDao.update(transportState);
            return true;
        } catch (IOException e) {
            Timber.e(e, "Transport " + transportId + " return pause failed. error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Called when driver wants to unpause return journey.
     *
     * @param hashToken  - token which says who wants to unpause journey
     * @param transportId - transport of transport which should be unpaused
     * @param location   - current driver position
     * @return true - if request to unpause was success , false if not
     */
    public boolean unpauseReturn(String hashToken, long transportId, Location location) {

        Transport transport = loadTransport(transportId);
        if (transport == null) {
            Timber.w("Transport with id: " + transportId + " not found.");
            return false;
        }

        // Only RETURN_PAUSED can be resumed.
        if (!transport.getTransportState().getState().equals(TransportStatus.RETURN_PAUSED.name())) {
            Timber.w("Invalid transport state to start: ID - " + transportId + " state: " + transport.getStatus());
            return false;
        }

        try {
            restService.unpauseReturn(hashToken, transport.getUuid(), location, CustomTimeUtils.getCurrentTime());
            TransportState transportState = loadStateLists(transport.getStateListId());
            transportState.setState(TransportStatus.RETURN_UNPAUSED.name());
            transportStateDao.update(transportState);
            return true;
        } catch (IOException e) {
            Timber.e(e, "Transport " + transportId + " return unpause failed. error: " + e.getMessage());
            return false;
        }
    }


    /**
     * Called when driver reach his argeement location
     * @param hashToken - token which says who ends return journey
     * @param transportId - transport id which should be affect by end
     * @param location - location
     * @return true if end was success
     */
    public boolean endReturn(String hashToken, long transportId, Location location) {

        Transport transport = loadTransport(transportId);
        if (transport == null) {
            Timber.w("Transport with id: " + transportId + " not found.");
            return false;
        }

        // Ending the return is refused while RETURN_PAUSED.
        if (!transport.getTransportState().getState().equals(TransportStatus.RETURN_STARTED.name())
                && !transport.getTransportState().getState().equals(TransportStatus.RETURN_UNPAUSED.name())) {
            Timber.w("Invalid transport state to end return: ID - " + transportId + " state: " + transport.getStatus());
            return false;
        }

        try {
            restService.endReturn(hashToken, transport.getUuid(), location, CustomTimeUtils.getCurrentTime());
            TransportState transportState = loadStateLists(transport.getStateListId());
            transportState.setState(TransportStatus.RETURN_FINISHED.name());
            transportStateDao.update(transportState);
            return true;
        } catch (IOException e) {
            Timber.e(e, "Transport " + transportId + " end return failed. error: " + e.getMessage());
            return false;
        }
    }


    /**
     * Is status one of given valid transport statuses ?
     *
     * @param status statuses to validate
     * @param valid  valid statuses
     * @return true is status is one of valid statuses
     */
    private static boolean hasStatusOr(final TransportStatus status, final TransportStatus... valid) {
        for (TransportStatus stat : valid) {
            if (status.getValue() == stat.getValue()) {
                return true;
            }
        }

        return false;
    }


    /**
     * Returns null when no transport has this id. Otherwise it attaches the state found by the
     * transport's state list id, which is null when no state matches.
     */
    public Transport loadTransport(long id) {
        // Looks the transport up by the "id" column, using the DAO the controller was given.
        Transport mTransport = transportDao.findOneBy("id", id);
        if (mTransport == null) {
            return null;
        }
        mTransport.setTransportState(loadStateLists(mTransport.getStateListId()));

        return mTransport;
    }


    /**
     * Loads the transport state with the given state list id.
     *
     * @return matching transport state, or null if none
     */
    public TransportState loadStateLists(long transportStateListId) {
        // Reads every stored state and filters them in memory, so the cost grows with the total
        // number of states.
        List<TransportState> transportStates = createStateListDao().findAll();
        return getStateListWithId(transportStates,transportStateListId);
    }

    /**
     * Scans the list in order and returns the first state whose id equals the given id, or null
     * when none does.
     */
    private TransportState getStateListWithId(List<TransportState> transportStates, long transportStateListId) {
        for (TransportState transportState: transportStates){
            if(transportStateListId == transportState.getId()){
                return transportState;
            }
        }
        return null;
    }

    public interface TransportStateCallback<T> {
        void onSuccess(T transportState);

        void onFailure(Throwable throwable);
    }

    /**
     * Creates a new DAO on every call. The method is public and non-final, so a subclass may
     * override it to supply another DAO.
     */
    public TransportStateDao createStateListDao() {
        return new TransportStateDao();
    }
}
