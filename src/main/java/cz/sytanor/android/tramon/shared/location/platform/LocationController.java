/*
 * Keeps the last known position and forwards positions to the server. setLastLocation writes a
 * Location into SharedPreferences under fixed keys and posts a LocationChangedEvent on the default
 * EventBus. getLastLocation rebuilds a Location from those keys, and sendLocation hands the upload
 * to LocationRestService, turning an IOException into false.
 */
package cz.sytanor.android.tramon.shared.location.platform;

import android.content.SharedPreferences;
import android.location.Location;

import cz.sytanor.android.core.utils.GeoLocationUtils;
import cz.sytanor.android.tramon.maps.domain.LocationChangedEvent;
import cz.sytanor.android.tramon.shared.location.dataaccess.LocationRestService;

import java.io.IOException;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class LocationController {

    private static final String PREF_LAST_LOC_LAT = "pref_last_loc_lat";

    private static final String PREF_LAST_LOC_LNG = "pref_last_loc_lng";

    private static final String PREF_LAST_LOC_TIME = "pref_last_loc_time";

    private static final String PREF_LAST_LOC_ACCURACY = "pref_last_loc_accuracy";

    private static final String PREF_LAST_LOC_SPEED = "pref_last_loc_speed";

    /**
     * getLastLocation takes the presence of this key as the sign that a location was saved.
     */
    private static final String PREF_LAST_LOC_PROVIDER = "pref_last_loc_provider";

    private final LocationRestService restService;

    private SharedPreferences prefs;

    public LocationController(SharedPreferences prefs, LocationRestService restService) {
        this.prefs = prefs;
        this.restService = restService;
    }

    /**
     * Returns false only for an IOException, after logging it with transportUuid.
     */
    public boolean sendLocation(String authHash, UUID transportUuid, Location loc) {
        try {
            // The service's boolean result is not used; true is returned once the call comes back
            // without throwing.
            restService.sendLocation(authHash, loc, transportUuid);
            return true;
        } catch (IOException ex) {
            String errorMessage = "Transport " + transportUuid + " start failed. error: " + ex.getMessage();
            Timber.e(ex, errorMessage);
            return false;
        }
    }

    public void setLastLocation(Location location) {
        if (location == null) {
            return;
        }

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees the new values.
        prefs.edit()
                .putInt(PREF_LAST_LOC_LAT, GeoLocationUtils.toInteger(location.getLatitude()))
                .putInt(PREF_LAST_LOC_LNG, GeoLocationUtils.toInteger(location.getLongitude()))
                .putLong(PREF_LAST_LOC_TIME, location.getTime())
                .putInt(PREF_LAST_LOC_ACCURACY, Math.round(location.getAccuracy()))
                .putInt(PREF_LAST_LOC_SPEED, Math.round(location.getSpeed()))
                .putString(PREF_LAST_LOC_PROVIDER, location.getProvider())
                .apply();

        // The event is posted after the preferences are updated, so a subscriber that calls
        // getLastLocation gets this position.
        EventBus.getDefault().post(new LocationChangedEvent(location));
    }

    public Location getLastLocation() {
        if (prefs.contains(PREF_LAST_LOC_PROVIDER)) {
            Location location = new Location(prefs.getString(PREF_LAST_LOC_PROVIDER, null));
            // Missing numeric keys fall back to 0. Only the six saved fields are restored, with
            // accuracy and speed as the rounded whole numbers.
            location.setLatitude(GeoLocationUtils.toDouble(prefs.getInt(PREF_LAST_LOC_LAT, 0)));
            location.setLongitude(GeoLocationUtils.toDouble(prefs.getInt(PREF_LAST_LOC_LNG, 0)));
            location.setTime(prefs.getLong(PREF_LAST_LOC_TIME, 0));
            location.setAccuracy(prefs.getInt(PREF_LAST_LOC_ACCURACY, 0));
            location.setSpeed(prefs.getInt(PREF_LAST_LOC_SPEED, 0));
            return location;

        } else {
            return null;
        }
    }


}
