// Stand-in for Google Play services' fused location provider (Play services are absent here): it
// hands on to android.location.LocationManager, listening to every provider except "passive", so
// positions given to the device reach the listener on the main thread.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("MissingPermission")
public class FusedLocationProviderApi {

  private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

  FusedLocationProviderApi() {
  }

  public synchronized void requestLocationUpdates(GoogleApiClient client, LocationRequest request,
      final LocationListener listener) {
    removeLocationUpdates(client, listener);
    android.location.LocationListener platformListener = new android.location.LocationListener() {
      @Override
      public void onLocationChanged(Location location) {
        listener.onLocationChanged(location);
      }

      @Override
      public void onStatusChanged(String provider, int status, Bundle extras) {
      }

      @Override
      public void onProviderEnabled(String provider) {
      }

      @Override
      public void onProviderDisabled(String provider) {
      }
    };
    LocationManager manager = manager(client);
    for (String provider : manager.getAllProviders()) {
      if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
        // The interval and smallest displacement become the platform's minimum time and distance
        // between updates. So positions may arrive less often than asked, where the fused provider
        // aims at the interval.
        manager.requestLocationUpdates(provider, request.getInterval(),
            request.getSmallestDisplacement(), platformListener, Looper.getMainLooper());
      }
    }
    listeners.put(listener, platformListener);
  }

  public synchronized void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
    android.location.LocationListener platformListener = listeners.remove(listener);
    if (platformListener != null) {
      manager(client).removeUpdates(platformListener);
    }
  }

  /**
   * The newest last known position of any provider, or null.
   */
  public Location getLastLocation(GoogleApiClient client) {
    LocationManager manager = manager(client);
    Location last = null;
    for (String provider : manager.getAllProviders()) {
      Location location = manager.getLastKnownLocation(provider);
      if (location != null && (last == null || location.getTime() > last.getTime())) {
        last = location;
      }
    }
    return last;
  }

  private static LocationManager manager(GoogleApiClient client) {
    return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
  }
}
