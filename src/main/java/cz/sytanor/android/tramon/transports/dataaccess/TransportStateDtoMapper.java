/*
 * Derives the app's transport status from the server's current direction and state by comparing
 * their enum names.
 */
package cz.sytanor.android.tramon.transports.dataaccess;

import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportStatus;
import cz.sytanor.android.tramon.shared.transportstate.domain.TransportState;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransportExt;

public class TransportStateDtoMapper {

    /**
     * These are compared against the name() of the server's direction and state enums, so they
     * must match those constant names exactly.
     */
    private String TRANSPORT = "TRANSPORT";
    private String RETURN = "RETURN";

    private String NONE = "NONE";
    private String RUNNING = "RUNNING";
    private String PAUSED = "PAUSED";
    private String FINISHED = "FINISHED";

    public TransportState mapFrom(TrmTransportExt trmTransport){

        TransportState entity = new TransportState();
        // The current state and both of its values must be present, or these calls throw
        // NullPointerException.
        String direction  = trmTransport.getCurrentState().getDirection().name();
        String state = trmTransport.getCurrentState().getState().name();

        // RUNNING maps to STARTED on the outward leg and to RETURN_STARTED on the return leg; for
        // example, RETURN with PAUSED gives RETURN_PAUSED. Any other pair, such as TRANSPORT with
        // NONE, leaves the state unset on the returned entity.
        if (direction.equals(NONE) && state.equals(NONE)) {
            entity.setState(TransportStatus.NONE.name());
        } else if(direction.equals(TRANSPORT) && state.equals(RUNNING)) {
            entity.setState(TransportStatus.STARTED.name());
        } else if (direction.equals(TRANSPORT) && state.equals(PAUSED)) {
            entity.setState(TransportStatus.PAUSED.name());
        } else if (direction.equals(TRANSPORT) && state.equals(FINISHED)) {
            entity.setState(TransportStatus.FINISHED.name());
        } else if (direction.equals(RETURN) && state.equals(RUNNING)) {
            entity.setState(TransportStatus.RETURN_STARTED.name());
        } else if (direction.equals(RETURN) && state.equals(PAUSED)) {
            entity.setState(TransportStatus.RETURN_PAUSED.name());
        } else if (direction.equals(RETURN) && state.equals(FINISHED)) {
            entity.setState(TransportStatus.RETURN_FINISHED.name());
        }

        return entity;

    }

}
