// Stand-in for Google Play services maps (the served maps library is AndroidX-based and can't sit
// in this support-library app): makes camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

  public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
    return new CameraUpdate(latLng, zoom);
  }

  private CameraUpdateFactory() {
  }
}
