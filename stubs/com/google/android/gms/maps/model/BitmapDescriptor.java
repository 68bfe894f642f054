// Stand-in for Google Play services maps (the served maps library is AndroidX-based and can't sit
// in this support-library app): a marker icon, by resource id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

  final int resourceId;

  BitmapDescriptor(int resourceId) {
    this.resourceId = resourceId;
  }
}
