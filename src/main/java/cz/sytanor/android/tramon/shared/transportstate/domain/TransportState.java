/*
 * Holds a transport's state and direction as two unchecked Strings on top of BaseEntity.
 */
package cz.sytanor.android.tramon.shared.transportstate.domain;

import cz.draderex.android.dbvarna.entity.BaseEntity;

/**
 * A row of the transportstate table; state holds a TransportStatus name.
 */
public class TransportState extends BaseEntity {

    /**
     * Free text as far as this class goes: a value that matches no TransportStatus name is stored
     * without complaint.
     */
    private String state;
    private String direction;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
