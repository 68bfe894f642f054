// Stand-in for Google Play services maps (the served maps library is AndroidX-based and can't sit
// in this support-library app): told when the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

  void onMapReady(GoogleMap googleMap);
}
