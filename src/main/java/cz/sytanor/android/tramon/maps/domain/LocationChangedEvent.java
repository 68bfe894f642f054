/*
 * Immutable carrier for one Location. The reference is stored as given, so everyone holding the
 * event shares that Location object.
 */
package cz.sytanor.android.tramon.maps.domain;

import android.location.Location;

/**
 * EventBus event posted when a new position is stored.
 */
public class LocationChangedEvent {
    private final Location location;

    public LocationChangedEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
