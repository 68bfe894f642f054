/*
 * Callbacks the presenter uses to update the transport menu screen: the info button counts, one
 * button set per transport state, the action bar, the transport details, and closing the activity
 * after the return leg ends.
 */
package cz.sytanor.android.tramon.transmenu.ui;

import cz.sytanor.android.tramon.shared.connection.activity.ui.ConnectionView;
import cz.sytanor.android.tramon.transports.domain.Transport;

public interface TransportMenuView extends ConnectionView {
    void setBtnInfo(Transport transport, long msgCount, long trafficCount);

    void setButtonsWhenStarted();

    void setButtonsWhenPaused();

    void setButtonsWhenNone();

    void setButtonsWhenEnded();

    void setButtonsWhenBackWayStarted();

    void setButtonsWhenBackWayPaused();

    void setTransportMenuActionBar();

    void setTransportDetails(Transport transport);

    void finishTransportActivity();
}
