/*
 * Turns transport state transitions into blocking server calls. Each public method passes a fixed
 * direction (TRANSPORT for the plain methods, RETURN for the ...Return ones) and a fixed state to
 * createRequest. It then runs the matching TransportStateRestApi call on the calling thread. It
 * returns true on an HTTP success status and otherwise throws a RestException that carries the
 * error body. Connection and I/O failures come out of execute as IOException, and because execute
 * blocks, these methods belong on a background thread.
 */
package cz.sytanor.android.tramon.shared.transportstate.dataaccess;

import android.location.Location;

import cz.sytanor.android.core.rest.RestException;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TransportDirectionType;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TransportStateType;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonResponse;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransportState;
import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLon;

import java.io.IOException;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

public class TransportStateRestService {

    /**
     * Retrofit proxy supplied through the constructor; the service keeps no other state between
     * calls.
     */
    final TransportStateRestApi restApi;

	public TransportStateRestService(TransportStateRestApi restApi) {
		this.restApi = restApi;
	}

	/**
	 * Reports the outbound leg as RUNNING at stateTime; a null location just leaves the GPS fields
	 * out. It never returns false, so a caller learns success from the absence of an exception
	 * rather than from the boolean.
	 */
	public boolean start(String hash, String uuid, Location location, long stateTime) throws IOException {
		TrmTramonRequest request = createRequest(uuid, TransportDirectionType.TRANSPORT, location, TransportStateType.RUNNING, stateTime);
		Call<TrmTramonResponse> call = restApi.start(hash, request);
		// execute sends the request synchronously and throws IOException on network failure before
		// any status is checked.
		Response<TrmTramonResponse> response = call.execute();
		// isSuccessful covers status codes 200 to 299; the response body is never read, so its
		// contents don't affect the result.
		if (response.isSuccessful()) {
			return true;
		} else if (response.errorBody() != null) {
			throw new RestException("Transport start failed: " + response.errorBody().string());
		} else {
			throw new RestException("Transport start failed: unknown error");
		}
	}
	
	public boolean pause(String hash, String uuid, Location location, long stateTime) throws IOException {
		// Same flow as start, but with state PAUSED.
		TrmTramonRequest request = createRequest(uuid, TransportDirectionType.TRANSPORT, location, TransportStateType.PAUSED, stateTime);
		Call<TrmTramonResponse> call = restApi.pause(hash, request);
		Response<TrmTramonResponse> response = call.execute();
		if (response.isSuccessful()) {
			return true;
		} else if (response.errorBody() != null) {
			throw new RestException("Transport pause failed: " + response.errorBody().string());
		} else {
			throw new RestException("Transport pause failed: unknown error");
		}
	}

    public boolean unpause(String hash, String uuid, Location location, long stateTime) throws IOException {
        // Sends RUNNING, the same state as start, through a method that posts to the same path, so
        // start and unpause build identical requests for identical arguments.
        TrmTramonRequest request = createRequest(uuid, TransportDirectionType.TRANSPORT, location, TransportStateType.RUNNING, stateTime);
        Call<TrmTramonResponse> call = restApi.unpause(hash, request);
        Response<TrmTramonResponse> response = call.execute();
        if (response.isSuccessful()) {
            return true;
        } else if (response.errorBody() != null) {
            throw new RestException("Transport unpause failed: " + response.errorBody().string());
        } else {
            throw new RestException("Transport unpause failed: unknown error");
        }
    }
	
	public boolean end(String hash, String uuid, Location location, long stateTime) throws IOException {
		// Same flow with state FINISHED, marking the outbound leg as ended.
		TrmTramonRequest request = createRequest(uuid, TransportDirectionType.TRANSPORT, location, TransportStateType.FINISHED, stateTime);
		Call<TrmTramonResponse> call = restApi.end(hash, request);
		Response<TrmTramonResponse> response = call.execute();
		if (response.isSuccessful()) {
			return true;
		} else if (response.errorBody() != null) {
			throw new RestException("Transport end failed: " + response.errorBody().string());
		} else {
			throw new RestException("Transport end failed: unknown error");
		}
	}

	public boolean startReturn(String hash, String uuid, Location location, long stateTime) throws IOException {
		// The return-leg methods mirror the outbound four, with direction RETURN in place of
		// TRANSPORT.
		TrmTramonRequest request = createRequest(uuid, TransportDirectionType.RETURN, location, TransportStateType.RUNNING, stateTime);
		Call<TrmTramonResponse> call = restApi.startReturn(hash, request);
		Response<TrmTramonResponse> response = call.execute();
		if (response.isSuccessful()) {
			return true;
		} else if (response.errorBody() != null) {
			throw new RestException("Transport start backway failed: " + response.errorBody().string());
		} else {
			throw new RestException("Transport start backway failed: unknown error");
		}
	}

	public boolean pauseReturn(String hash, String uuid, Location location, long stateTime) throws IOException {
		TrmTramonRequest request = createRequest(uuid, TransportDirectionType.RETURN, location, TransportStateType.PAUSED, stateTime);
		Call<TrmTramonResponse> call = restApi.pauseReturn(hash, request);
		Response<TrmTramonResponse> response = call.execute();
		if (response.isSuccessful()) {
			return true;
		} else if (response.errorBody() != null) {
			throw new RestException("Transport pause backway failed: " + response.errorBody().string());
		} else {
			throw new RestException("Transport pause backway failed: unknown error");
		}
	}

	public boolean unpauseReturn(String hash, String uuid, Location location, long stateTime) throws IOException {
		TrmTramonRequest request = createRequest(uuid, TransportDirectionType.RETURN, location, TransportStateType.RUNNING, stateTime);
		Call<TrmTramonResponse> call = restApi.unpauseReturn(hash, request);
		Response<TrmTramonResponse> response = call.execute();
		if (response.isSuccessful()) {
			return true;
		} else if (response.errorBody() != null) {
			throw new RestException("Transport unpause backway failed: " + response.errorBody().string());
		} else {
			throw new RestException("Transport unpause backway failed: unknown error");
		}
	}

	public boolean endReturn(String hash, String uuid, Location location, long stateTime) throws IOException {
		TrmTramonRequest request = createRequest(uuid, TransportDirectionType.RETURN, location, TransportStateType.FINISHED, stateTime);
		Call<TrmTramonResponse> call = restApi.endReturn(hash, request);
		Response<TrmTramonResponse> response = call.execute();
		if (response.isSuccessful()) {
			return true;
		} else if (response.errorBody() != null) {
			throw new RestException("Transport end backway failed: " + response.errorBody().string());
		} else {
			throw new RestException("Transport end backway failed: unknown error");
		}
	}


	/**
	 * Builds the push-state body: a TrmTransportState holding direction, state and stateTime,
	 * wrapped in a PushState keyed by the transport UUID. Example: startReturn(hash, id, null,
	 * 1000) yields direction RETURN, state RUNNING, stateTime 1000 and no GPS fields.
	 */
	private static TrmTramonRequest createRequest(String uuid, TransportDirectionType transportDirectionType, Location location, TransportStateType transportStateType,
			long transportStateTime) {
		TrmTransportState transportState = new TrmTransportState();
		transportState.setDirection(transportDirectionType);
		transportState.setState(transportStateType);
		transportState.setStateTime(transportStateTime);
		// Coordinates and fix time are sent only together and only when a location exists; getTime
		// is the fix time in milliseconds since the epoch, which can differ from stateTime.
		if (location != null) {
			transportState.setGps(new LatLon(location.getLatitude(), location.getLongitude()));
			transportState.setGpsTime(location.getTime());
		}
		TrmTramonRequest.PushState pushState = new TrmTramonRequest.PushState();
		// UUID.fromString throws IllegalArgumentException for a malformed string and
		// NullPointerException for null, both before any network call is made.
		pushState.setTransportUuid(UUID.fromString(uuid));
		pushState.setState(transportState);
		TrmTramonRequest request = new TrmTramonRequest();
		request.setPushState(pushState);
		return request;
	}
}
