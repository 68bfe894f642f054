// Stand-in for Google Play services' LocationServices (Play services are absent here).
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

  public static final Api API = new Api();

  public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

  private LocationServices() {
  }
}
