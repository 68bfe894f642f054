/*
 * Refreshes the locally stored transports from the server and then starts or stops the
 * LocationService to match them. sync() downloads through the controller, replaces every stored
 * transport with the new list, and then checks the stored rows to decide on GPS. Finally it
 * broadcasts ACTION_RELOAD so that listeners can reload from storage.
 */
package cz.sytanor.android.tramon.transports.platform;

import android.content.Context;
import android.content.Intent;

import cz.sytanor.android.core.utils.ServiceUtils;
import cz.sytanor.android.tramon.shared.location.platform.LocationService;
import cz.sytanor.android.tramon.transports.domain.Transport;

import java.io.IOException;
import java.util.ArrayList;

public class TransportSyncProcessor {

    public static final String ACTION_RELOAD = "cz.sytanor.android.tramon.transports.reload";

    private final TransportsController controller;
    private final Context context;

    public TransportSyncProcessor(TransportsController controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    /**
     * Blocking network and storage work, so callers must run it off the main thread.
     */
    public void sync() throws IOException {
        // The download runs before anything is deleted, so an IOException here leaves the stored
        // data untouched. A null result still clears storage below, and then nothing is saved.
        ArrayList<Transport> transports = controller.downloadTransports();
        controller.removeAllTransports();
        controller.saveTransports(transports);

        // The GPS checks query what has just been saved, so they must run after the save.
        if (controller.hasValidTransportToEnableGps()) {
            // A transport is in its valid window, so the LocationService is started if it is not
            // running, sending positions when a transport is running.
            if (!ServiceUtils.isServiceRunning(context, LocationService.class)) {
                // The extra is evaluated only when the service is started, so a service that is
                // already running keeps the flag it was started with.
                context.startService(new Intent(context, LocationService.class).putExtra("ext_send_loc", controller.hasTransportToSendGps()));
            }
        } else {
            if (ServiceUtils.isServiceRunning(context, LocationService.class)) {
                context.stopService(new Intent(context, LocationService.class));
            }
        }
        // Sent on every successful sync, whether or not the service state changed.
        context.sendBroadcast(new Intent(ACTION_RELOAD));
    }
}
