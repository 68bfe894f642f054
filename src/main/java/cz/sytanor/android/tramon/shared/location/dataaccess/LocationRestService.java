/*
 * Uploads one device position per call. createRequest wraps the caller's Location and transport
 * UUID in a TrmTramonRequest, the injected LocationRestApi sends it synchronously, and the HTTP
 * outcome becomes either true or a RestException.
 */
package cz.sytanor.android.tramon.shared.location.dataaccess;

import android.location.Location;

import cz.sytanor.android.core.rest.RestException;
import cz.sytanor.android.core.utils.GeoLocationUtils;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransportGpsList;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmWgsPointExt;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLon;

import java.io.IOException;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

public class LocationRestService {

    final LocationRestApi restApi;

    public LocationRestService(LocationRestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * Runs the call with execute(), which blocks the calling thread. The method either returns
     * true or throws, so it never returns false; network failures from execute() surface as
     * IOException.
     */
    public boolean sendLocation(String authHash, Location loc, UUID transportUuid) throws IOException {

        String requestUUID = UUID.randomUUID().toString();

        TrmTramonRequest request = createRequest(requestUUID, loc, transportUuid);

        Call<TrmTramonResponse> call = restApi.sendLocation(authHash, request);
        Response<TrmTramonResponse> response = call.execute();

        if (response.isSuccessful()) {
            return true;
        } else if (response.errorBody() != null) {
            throw new RestException("Send location failed: " + response.errorBody().string());
        } else {
            throw new RestException("Send location failed: unknown error");
        }

    }

    /**
     * Wraps a single point in the push list of the given transport. Coordinates use
     * GeoLocationUtils.toInteger, the same encoding LocationController stores. The time is the
     * system clock when the request is built, not loc.getTime().
     */
    private static TrmTramonRequest createRequest(String requestUUID, Location loc, UUID transportUuid) {
        LatLon gps = new LatLon();
        gps.setLat(GeoLocationUtils.toInteger(loc.getLatitude()));
        gps.setLon(GeoLocationUtils.toInteger(loc.getLongitude()));

        TrmWgsPointExt trmWgsPointExt = new TrmWgsPointExt();
        trmWgsPointExt.setGps(gps);
        trmWgsPointExt.setTime(System.currentTimeMillis());

        TrmTransportGpsList gpsList = new TrmTransportGpsList();
        gpsList.getGpsList().add(trmWgsPointExt);
        // The transport UUID is set on the list, not on the single point inside it.
        gpsList.setTransportUuid(transportUuid);

        TrmTramonRequest.PushGpsList pushGpsList = new TrmTramonRequest.PushGpsList();
        pushGpsList.setGpsList(gpsList);

        TrmTramonRequest request = new TrmTramonRequest();
        request.setPushGpsList(pushGpsList);

        return request;
    }

}
