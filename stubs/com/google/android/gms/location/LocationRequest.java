// Stand-in for Google Play services' LocationRequest (Play services are absent here): how often
// and how far apart positions are wanted. The fastest interval and priority are not used.
package com.google.android.gms.location;

public final class LocationRequest {

  /**
   * Starts at 0 here, where the library's default interval is one hour.
   */
  private long interval;
  private float smallestDisplacement;

  public LocationRequest setInterval(long millis) {
    this.interval = millis;
    return this;
  }

  public LocationRequest setFastestInterval(long millis) {
    return this;
  }

  public LocationRequest setSmallestDisplacement(float meters) {
    this.smallestDisplacement = meters;
    return this;
  }

  public LocationRequest setPriority(int priority) {
    return this;
  }

  public long getInterval() {
    return interval;
  }

  public float getSmallestDisplacement() {
    return smallestDisplacement;
  }
}
