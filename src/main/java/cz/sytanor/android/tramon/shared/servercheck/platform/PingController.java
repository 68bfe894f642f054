/*
 * Checks that the server answers by asking PingRestService for the transport list and reducing the
 * outcome to a ResponseCode; the content of the response is not inspected. ping catches I/O
 * failures for callers such as PingIntentService, while syncTransports lets them propagate.
 */
package cz.sytanor.android.tramon.shared.servercheck.platform;

import android.content.Context;

import cz.sytanor.android.tramon.shared.servercheck.dataaccess.PingRestService;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ResponseCode;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

public class PingController {

    /**
     * Broadcast action that PingIntentService uses to report each ping result.
     */
    public static final String ACTION_PING = "cz.sytanor.android.tramon.shared.servercheck.ping";

    private final PingRestService pingRestService;

    @Inject
    public PingController(PingRestService pingRestService) {
        this.pingRestService = pingRestService;
    }

    public ResponseCode ping(Context context) {
        ResponseCode syncResult = ResponseCode.OK;
        try {
            syncResult = syncTransports(context);
        } catch (IOException e) {
            Timber.e(e, e.getMessage());
            syncResult = ResponseCode.FAILED;
        }

        return syncResult;
    }

    public ResponseCode syncTransports(Context context) throws IOException {
        TrmTramonResponse response = pingRestService.getTransports();

        if (response == null) {
            return ResponseCode.FAILED;
        }

        return ResponseCode.OK;
    }

}
