/*
 * Parses a route from KML text and measures how far points lie from it, using the same three-step
 * chain the helper wraps. The route comes only from the LineString; distances are in metres and
 * are compared with a tolerance.
 */
package cz.sytanor.android.core.utils;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLon;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeometryUtilsTest {

  /**
   * KML coordinates are lon,lat,ele triples separated by blanks or a tab; the LineString holds
   * three points and the Point element is separate.
   */
  private static final String KML = "<kml><Document><Placemark>\n"
      + "<LineString><coordinates> 14.0,50.0,0 14.01,50.0,0\t14.01,50.01,0 </coordinates></LineString>\n"
      + "<Point><coordinates> 15.0,49.0,0 </coordinates></Point>\n"
      + "</Placemark></Document></kml>\n";

  /** The off-route check of the location service: closest segment, its foot, the distance. */
  private static float distanceFromRoute(LatLon current, ArrayList<LatLon> route) {
    ArrayList<LatLon> segment = GeometryUtils.findClosestSegment(current, route);
    LatLng foot = GeometryUtils.findVerticalShot(current, segment);
    // The steps depend on each other: the foot is computed on the chosen segment, and the distance
    // is taken to that foot.
    return GeometryUtils.distanceToSegment(current, foot, segment);
  }

  @Test
  public void routeFromKmlAndDistanceFromIt() {
    ArrayList<LatLon> route = GeometryUtils.getKmlRoutePoints(new ByteArrayInputStream(KML.getBytes(StandardCharsets.UTF_8)));
    // Three points, because the Point's coordinates are not part of the route.
    assertEquals(3, route.size());
    // 14.01 degrees is stored as 14010000 millionths.
    assertEquals(14010000, route.get(2).getLon());
    assertEquals(50010000, route.get(2).getLat());

    // 0.0009 degree north of the first segment's middle: about 100 m, within the 300 m limit
    assertEquals(100, distanceFromRoute(new LatLon(50.0009, 14.005), route), 1);
    // past the route's corner the distance is to the nearest route point, 0.02 degree east
    assertEquals(1433, distanceFromRoute(new LatLon(50.0, 14.03), route), 5);
    // The route's corner lies 0.02 degree of longitude away at latitude 50, about 0.02 × cos 50° ≈
    // 0.0129 degree of arc or roughly 1430 m; this must match the sphere distance within 5 m.
    assertEquals(new LatLon(50.0, 14.03).distanceOnSphere(route.get(1)), distanceFromRoute(new LatLon(50.0, 14.03), route), 5);
  }

  /**
   * Calls the degree-based LocationUtil form directly, with plain coordinates instead of LatLon
   * lists.
   */
  @Test
  public void distanceToSegmentMeasuresToTheFootInsideIt() {
    // 0.0009 degree north of the segment's middle: about 100 m
    assertEquals(100, LocationUtil.distanceToSegment(50.0, 14.0, 50.0, 14.01, 50.0009, 14.005), 1);
  }
}
