// Stand-in for Google Play services maps (the served maps library is AndroidX-based and can't sit
// in this support-library app): a marker placed on the map.
package com.google.android.gms.maps.model;

public final class Marker {

  private final MarkerOptions options;

  public Marker(MarkerOptions options) {
    this.options = options;
  }

  @Override
  public String toString() {
    return options.title + (options.snippet != null ? " – " + options.snippet : "") + " ("
        + options.position.latitude + ", " + options.position.longitude + ")";
  }
}
