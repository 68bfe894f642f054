// Stand-in for Google Play services maps (the served maps library is AndroidX-based and can't sit
// in this support-library app): makes marker icons.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

  public static BitmapDescriptor fromResource(int resourceId) {
    return new BitmapDescriptor(resourceId);
  }

  private BitmapDescriptorFactory() {
  }
}
