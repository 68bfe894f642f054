// Stand-in for Google Play services maps (the served maps library is AndroidX-based and can't sit
// in this support-library app): the points of a line.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Only addAll exists in this stub; the Maps class also has add, color, width and getPoints.
 */
public final class PolylineOptions {

  final List<LatLng> points = new ArrayList<>();

  public PolylineOptions addAll(Iterable<LatLng> points) {
    for (LatLng point : points) {
      this.points.add(point);
    }
    return this;
  }
}
