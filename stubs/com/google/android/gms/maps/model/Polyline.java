// Stand-in for Google Play services maps (the served maps library is AndroidX-based and can't sit
// in this support-library app): a line drawn on the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

  private final List<LatLng> points;

  public Polyline(PolylineOptions options) {
    this.points = new ArrayList<>(options.points);
  }

  @Override
  public String toString() {
    if (points.isEmpty()) {
      return "no points";
    }
    LatLng first = points.get(0);
    LatLng last = points.get(points.size() - 1);
    return points.size() + " points from " + first.latitude + ", " + first.longitude + " to "
        + last.latitude + ", " + last.longitude;
  }
}
