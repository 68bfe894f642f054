/*
 * Callbacks the maps presenter uses to set the action-bar title, show the loaded transport details
 * and centre the map on given coordinates.
 */
package cz.sytanor.android.tramon.maps.ui;

import cz.sytanor.android.core.mvp.MvpView;
import cz.sytanor.android.tramon.transports.domain.Transport;

public interface MapsView extends MvpView {
    void setMapsActionBar(String text);

    void setTransportDetails(Transport transportDetails);

    void moveCameraToCurrentPosition(Double latitude, Double longitude);

}
