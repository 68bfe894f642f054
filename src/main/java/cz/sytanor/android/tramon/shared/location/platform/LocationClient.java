package cz.sytanor.android.tramon.shared.location.platform;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Wraps GoogleApiClient and the fused location provider. Updates requested before the connection
 * completes are remembered and started in onConnected.
 */
public class LocationClient implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private final Context context;

    // Google client to interact with Google API
    private GoogleApiClient googleApiClient;

    // boolean flag to toggle periodic location updates
    private AtomicBoolean startLocationUpdates;
    /**
     * True after updates are requested, false once stopLocationUpdates runs.
     */
    private AtomicBoolean locationRunning;

    /**
     * Represents a geographical location.
     */
    private Location currentLocation;

    /**
     * Stores parameters for requests to the FusedLocationProviderApi.
     */
    private LocationRequest locationRequest;

    private LocationListener locationListener;

    /**
     * The listener is required; a null listener throws IllegalArgumentException.
     */
    public LocationClient(Context context, LocationListener locationListener) {
        this.context = context;
        this.locationListener = locationListener;
        this.locationRunning = new AtomicBoolean();
        this.startLocationUpdates = new AtomicBoolean();

        if (locationListener == null) {
            throw new IllegalArgumentException("Location listener cannot be null");
        }
    }

    /**
     * Builds a new client on every call. Call this before startLocationUpdates, which only logs a
     * warning while the client is null.
     */
    public void connect() {
        buildGoogleApiClient();
        googleApiClient.connect();
    }

    /**
     * Requires connect() to have run first. Updates are removed only while connected, because
     * removing them needs a connected client.
     */
    public void disconnect() {
        if (googleApiClient.isConnected()) {
            stopLocationUpdates();
        }
        googleApiClient.disconnect();
    }

    private void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
    }

    /**
     * Only logs when neither fine nor coarse location permission is granted. If the client is not
     * connected yet, the request is stored and onConnected starts it.
     */
    public void startLocationUpdates(LocationRequest locationRequest) {
        if (hasGrantedPermissions(context)) {
            if (googleApiClient != null) {
                this.locationRequest = locationRequest;

                if (!googleApiClient.isConnected()) {
                    // Until stopLocationUpdates clears this flag, every later onConnected, including
                    // the reconnect after a suspension, requests updates again.
                    startLocationUpdates.set(true);
                } else {
                    internalStartLocationUpdates();
                }
            } else {
                Timber.w("GoogleApiClient is not initilized please call 'connect' method first");
            }
        } else {
            Timber.w("Location permission is not allowed");
        }
    }

    /**
     * Assumes a connected client and a non-null locationRequest.
     */
    private void internalStartLocationUpdates() {
        LocationServices.FusedLocationApi.requestLocationUpdates(
                googleApiClient, locationRequest, locationListener);
        locationRunning.set(true);
    }

    /**
     * The running and pending flags are cleared before removal, so they read false even if
     * removeLocationUpdates throws, and a later onConnected does not start the updates again.
     */
    public void stopLocationUpdates() {
        locationRunning.set(false);
        startLocationUpdates.set(false);
        LocationServices.FusedLocationApi.removeLocationUpdates(
                googleApiClient, locationListener);
    }

    /**
     * Google api callback methods
     */
    @Override
    public void onConnected(Bundle bundle) {
        // Once connected, pending location updates requested before the connection are started
        Timber.d("Connected to GoogleApiClient");
        // Seeds currentLocation only once. getLastLocation may return null when no fix is cached,
        // so a later connect tries again.
        if (currentLocation == null && hasGrantedPermissions(context)) {
            currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            Timber.d("Last location set from FusedLocation %s", currentLocation);
        }

        if (startLocationUpdates.get()) {
            internalStartLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Timber.d("Connection suspended");
        // Reconnects right away. Updates started while already connected never set
        // startLocationUpdates, so onConnected does not restart them.
        googleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs; the client stays disconnected until connect() is called again.
        Timber.d("Connection failed: ConnectionResult.getErrorCode() = %d",
                connectionResult.getErrorCode());
    }

    /**
     * Either fine or coarse permission is enough.
     */
    private boolean hasGrantedPermissions(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Factory for creating LocationRequest objects with desired parameters.
     */
    public static class LocationRequestFactory {

        /**
         * Desired interval for location updates. Inexact. Updates may be more or less frequent.
         */
        public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 30000;

        /**
         * The fastest rate for active location updates. Updates will never be more frequent
         * than this value.
         */
        public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
                UPDATE_INTERVAL_IN_MILLISECONDS / 2;

        /**
         * The minimum displacement between location updates.
         */
        public static final long SMALLEST_DISPLACEMENT_METERS = 5;

        /**
         * Passes the values through unchanged. The class constants are the suggested arguments:
         * 30000 ms interval, 15000 ms fastest interval and 5 m displacement.
         */
        public static LocationRequest create(long updateInterval,
                                             long fastestUpdateInterval,
                                             long smallestDisplacement, int priority) {
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(updateInterval);

            // Sets the fastest rate for active location updates. This interval is exact, and your
            // application will never receive updates faster than this value.
            locationRequest.setFastestInterval(fastestUpdateInterval);

            // Updates are not delivered until the device has moved at least this many meters.
            locationRequest.setSmallestDisplacement(smallestDisplacement);

            locationRequest.setPriority(priority);
            return locationRequest;
        }
    }
}
