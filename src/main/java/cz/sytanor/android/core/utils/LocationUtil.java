package cz.sytanor.android.core.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import timber.log.Timber;

/** gps util. **/
public final class LocationUtil {

  /** one minute const. **/
  private static final int ONE_MINUTE = 1000 * 60;

  //TODO refactor
  /**
   * Determines whether one Location reading is better than the current Location fix.
   *
   * @param location            The new Location that you want to evaluate
   * @param currentBestLocation The current Location fix, to which you want to compare the new one
   */
  public static synchronized boolean isBetterLocation(Location location,
      Location currentBestLocation) {
    // Only the current fix may be null. The new location is dereferenced below, so it must be
    // non-null.
    if (currentBestLocation == null) {
      // A new location is always better than no location
      return true;
    }

    // Check whether the new location fix is newer or older
    final long timeDelta = location.getTime() - currentBestLocation.getTime();
    // Times are in milliseconds, so ONE_MINUTE is 60000. A fix 90000 ms newer wins whatever its
    // accuracy.
    final boolean isSignificantlyNewer = timeDelta > ONE_MINUTE;
    final boolean isSignificantlyOlder = timeDelta < -ONE_MINUTE;
    final boolean isNewer = timeDelta > 0;

    // If it's been more than one minute since the current location, use the new location
    if (isSignificantlyNewer) {
      return true;
      // If the new location is more than one minute older, it must be worse
    } else if (isSignificantlyOlder) {
      return false;
    }

    // Check whether the new location fix is more or less accurate
    final int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
    final boolean isLessAccurate = accuracyDelta > 0;
    final boolean isMoreAccurate = accuracyDelta < 0;
    final boolean isSignificantlyLessAccurate = accuracyDelta > 200;

    // Check if the old and new location are from the same provider
    final boolean isFromSameProvider =
        isSameProvider(location.getProvider(), currentBestLocation.getProvider());

    // Determine location quality using a combination of timeliness and accuracy
    if (isMoreAccurate) {
      // Within the one-minute window, any strictly better accuracy wins, even from an older fix.
      return true;
    } else if (isNewer && !isLessAccurate) {
      return true;
    } else {
      // A newer but less accurate fix is kept only if it is at most 200 m worse and comes from the
      // same provider.
      return isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
    }
  }

  /**
   * Checks whether two providers are the same
   */
  public static synchronized boolean isSameProvider(String provider1, String provider2) {
    // Two null providers count as the same provider.
    if (provider1 == null) {
      return provider2 == null;
    }
    return provider1.equals(provider2);
  }

  /**
   * Checks whether two passed location are within limit passed.
   */
  public static boolean isInLocation(Location loc1, Location loc2, float distanceLimit) {
    return isInLocation(loc1.getLatitude(), loc1.getLongitude(), loc2.getLatitude(), loc2.getLongitude(), distanceLimit);
  }

  /**
   * Checks whether two passed location are within limit passed.
   */
  public static boolean isInLocation(double startLatitude, double startLongitude, double endLatitude, double endLongitude, float distanceLimit) {
    float[] mResults = new float[1];
    Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, mResults);
    // The limit is inclusive and is in meters.
    return Math.abs(mResults[0]) <= distanceLimit;
  }

  /**
   * <p>Returns nearest point to position.</p>
   *
   * @param startLoc Begin of line segment.
   * @param endLoc   End of line segment.
   * @param position Calculate distance from this point to segment.
   */
  public static LatLng getClosestPoint(Location startLoc,
      Location endLoc, Location position) {
    return getClosestPoint(startLoc.getLatitude(), startLoc.getLongitude(), endLoc.getLatitude(), endLoc.getLongitude(),
        position.getLatitude(), position.getLongitude());
  }

  /**
   * <p>Returns nearest point to position.</p>
   *
   * @param startLatitude Latitude of line segment.
   * @param startLongitude Longitude of line segment.
   * @param endLatitude Latitude of line segment.
   * @param endLongitude Longitude of line segment.
   * @param posLatitude Latitude of actual position.
   * @param posLongitude Longitude of actual position.
   */
  public static LatLng getClosestPoint(double startLatitude, double startLongitude,
      double endLatitude, double endLongitude, double posLatitude, double posLongitude) {

    double[] a_to_p = new double[2];
    double[] a_to_b = new double[2];

    a_to_p[0] = posLatitude - startLatitude;
    a_to_p[1] = posLongitude - startLongitude;

    a_to_b[0] = endLatitude - startLatitude;
    a_to_b[1] = endLongitude - startLongitude;

    double atb2 = Math.pow(a_to_b[0], 2) + Math.pow(a_to_b[1], 2);

    double atp_dot_atb = a_to_p[0] * a_to_b[0] + a_to_p[1] * a_to_b[1];

    // Latitude and longitude are treated as flat x/y here, and t is not clamped, so the result can
    // lie beyond either end of the segment. Example: start (0,0), end (0,2), position (1,1) gives
    // t = 0.5 and returns (0,1). If start equals end, atb2 is 0, so t and the result are NaN.
    double t = atp_dot_atb / atb2;

    return new LatLng(startLatitude + a_to_b[0] * t, startLongitude + a_to_b[1] * t);
  }

  /**
   * <p>Returns distance to segment.</p>
   *
   * @param startLatitude Latitude of line segment.
   * @param startLongitude Longitude of line segment.
   * @param endLatitude Latitude of line segment.
   * @param endLongitude Longitude of line segment.
   * @param posLatitude Latitude of actual position.
   * @param posLongitude Longitude of actual position.
   */
  public static double distanceToSegment(double startLatitude, double startLongitude,
      double endLatitude, double endLongitude, double posLatitude, double posLongitude) {
    return internalDistanceToSegment(startLatitude, startLongitude, endLatitude, endLongitude, posLatitude, posLongitude);
  }

  public static double shortestDistance(float X1, float Y1, float X2, float Y2, float pX, float pY)
  {
    float px = X2-X1;
    float py = Y2-Y1;

    float temp=(px*px)+(py*py);

    float u=((pX - X1) * px + (pY - Y1) * py)/(temp);

    // Clamping u to [0,1] keeps the closest point on the segment. Example: segment (0,0)-(2,0) and
    // point (3,1) give u = 1.5, which becomes 1, so the result is the distance to (2,0), which is
    // 1, in input units.
    if(u>1){
      u=1;
    }
    else if(u<0){
      u=0;
    }

    //the closest point that touches the line segment
    float x = X1 + u * px;
    float y = Y1 + u * py;

    float dx = x-pX;
    float dy = y-pY;

    //Returning shortest distance
    return Math.sqrt(dx*dx+dy*dy);
  }

  //TODO refactor and remove
  public static double internalDistanceToSegment(double startLatitude, double startLongitude,
      double endLatitude, double endLongitude, double posLatitude, double posLongitude) {

    float lineSize = distanceBetweenPoints(startLatitude, startLongitude, endLatitude, endLongitude);

    // A zero-length segment falls back to the plain point distance. This also avoids dividing by
    // zero below.
    if (lineSize == 0) {
      return distanceBetweenPoints(startLatitude, startLongitude, posLatitude, posLongitude);
    }

    //Calculate projection of actual position to line start->end
    double t = ((posLatitude - startLatitude) * (endLatitude - startLatitude) + (posLongitude
        - startLongitude) * (endLongitude - startLongitude))
        / (Math.pow(endLatitude - startLatitude, 2) + Math.pow(endLongitude - startLongitude, 2));

    //Projection outside the line - return distance to the nearer end of line
    float distance;
    // Before the start of the segment (t < 0) the distance is measured to the start point, and
    // past the end (t > 1) to the end point.
    if (t < 0) {
      distance = distanceBetweenPoints(posLatitude, posLongitude, startLatitude, startLongitude);
    } else if (t > 1) {
      distance = distanceBetweenPoints(posLatitude, posLongitude, endLatitude, endLongitude);
    } else {
      //Distance to line
      double lat = startLatitude + (endLatitude - startLatitude) * t;
      double lng = startLongitude + (endLongitude - startLongitude) * t;
      distance = distanceBetweenPoints(posLatitude, posLongitude, lat, lng);
    }
    // Logs on every call.
    Timber.d("Distance: %.2f t: %.2f lineSize: %.2f", distance, t, lineSize);
    return distance;
  }

  public static boolean isCloseToRoute(double startLatitude, double startLongitude,
      double endLatitude, double endLongitude, double posLatitude, double posLongitude,
      float distanceLimit) {
    double distanceToSegment = internalDistanceToSegment(startLatitude, startLongitude, endLatitude,
        endLongitude, posLatitude, posLongitude);
    // The comparison is strict, so a distance equal to the limit is not close. isAtPoint and
    // isInLocation accept equality.
    return distanceLimit > distanceToSegment;
  }

  /**
   * <p>Returns distance between two point in meters.</p>
   *
   * @param startLatitude Latitude of the start point.
   * @param startLongitude Longitude of the start point.
   * @param endLatitude Latitude of the end point.
   * @param endLongitude Longitude of the end point.
   */
  public static float distanceBetweenPoints(double startLatitude, double startLongitude,
      double endLatitude, double endLongitude) {
    // A one-element array receives only the distance in meters on the WGS84 ellipsoid, with no
    // bearings.
    float[] mResults = new float[1];
    Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, mResults);
    return mResults[0];
  }

  //TODO remove me
  public static float distanceTo(Location location) {
    // Distance in meters from the given location to the fixed coordinates below.
    double lat1 = 49.642532022067954, lon1 = 12.521988199245548;
    Location loc = new Location("");
    loc.setLatitude(lat1);
    loc.setLongitude(lon1);

    return location.distanceTo(loc);
  }

  public static boolean isAtPoint(double actLatitude, double actLongtitude,
      double pointLatitude, double pointLongitude, double maxDistance) {
    float[] mResults = new float[1];
    Location.distanceBetween(actLatitude, actLongtitude, pointLatitude, pointLongitude, mResults);
    return maxDistance >= mResults[0];
  }
}
