package cz.sytanor.android.core.utils;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import cz.sytanor.xsd.schema.tramon_mobile_schema.ext.LatLon;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import timber.log.Timber;

public class GeometryUtils {

    /**
     * Only lines containing LineString are kept, and they are concatenated, so the coordinates
     * must sit on the same line as that tag. The text is split on whitespace, and each token has
     * its commas turned into spaces before going to the LatLon string constructor; tokens it
     * rejects are logged and dropped. A read error keeps what was read so far, and the stream is
     * left open for the caller.
     */
    public static ArrayList<LatLon> getKmlRoutePoints(InputStream inputStream) {

        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder responseData = new StringBuilder();

        try {
            String line;
            while((line = in.readLine()) != null) {

                if (line.contains("LineString")){
                    responseData.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        String tmpDataStr = new String(responseData);
        String[] splitStr = tmpDataStr.split("\\s+");

        ArrayList<String> ar = new ArrayList<>(Arrays.asList(splitStr));
        ArrayList<LatLon> latLonArray = new ArrayList<>();

        for (String point : ar) {

            String orderedPoint = point.replace(",", " ");

            try {
                LatLon latLonObj = new LatLon(orderedPoint);
                latLonArray.add(latLonObj);
            }
            catch (Exception e) {
                Log.i("Error", e.getMessage());
            }
        }

        return latLonArray;
    }


    /**
     * Logs the largest distance between consecutive points, as computed by Location.distanceTo,
     * and returns nothing; with fewer than two points the list is empty and Collections.max throws
     * NoSuchElementException.
     */
    public static void maxDistanceBetweenPointsFromKml(ArrayList<LatLon> points) {

        ArrayList<Double> distances = new ArrayList<Double>();

        for (int i = 1; i < points.size(); i++) {

            Location A = new Location("");
            A.setLatitude(GeoLocationUtils.toDouble(points.get(i).getLat()));
            A.setLongitude(GeoLocationUtils.toDouble(points.get(i).getLon()));

            Location B = new Location("");
            B.setLatitude(GeoLocationUtils.toDouble(points.get(i - 1).getLat()));
            B.setLongitude(GeoLocationUtils.toDouble(points.get(i - 1).getLon()));

            double distanceBetwenPoints = A.distanceTo(B);
            distances.add(distanceBetwenPoints);

        }

        Double max = Collections.max(distances);

        Timber.d("isOnRoute max Distance between points is " + max);
    }

    /**
     * Returns copies of the nearest segment's [later point, earlier point]; with fewer than two
     * points both entries are unset LatLon objects.
     */
    public static ArrayList<LatLon> findClosestSegment(LatLon currentPoint, ArrayList<LatLon> points) {

        double distance;
        double min = 1000000.0;

        LatLon segmentPointA = new LatLon();
        LatLon segmentPointB = new LatLon();
        ArrayList<LatLon> segmentPoints = new ArrayList<LatLon>();

        for (int i = 1; i < points.size(); i++) {

            distance = LocationUtil.shortestDistance(
                    points.get(i).getLon(), points.get(i).getLat(),
                    points.get(i - 1).getLon(), points.get(i - 1).getLat(),
                    currentPoint.getLon(), currentPoint.getLat()
            );

            // The sentinel test accepts the first segment whatever its distance; after that only a
            // strictly smaller distance wins, so ties keep the earlier segment. E.g. segment
            // distances 5, 3, 3 pick the second segment, points 2 and 1.
            if (min == 1000000.0 || distance < min) {
                min = distance;
                segmentPointA.setLat(points.get(i).getLat());
                segmentPointA.setLon(points.get(i).getLon());
                segmentPointB.setLat(points.get(i-1).getLat());
                segmentPointB.setLon(points.get(i-1).getLon());
            }
        }

        segmentPoints.add(segmentPointA);
        segmentPoints.add(segmentPointB);

        Timber.d("isOnRoute. The closest segment is " + segmentPointA.getLat() + "  " + segmentPointA.getLon() + " , " + segmentPointB.getLat() + "  " + segmentPointB.getLon());

        return segmentPoints;

    }


    /**
     * Needs segmentPoints with at least two entries. The distance computed here is only logged,
     * and the returned point is what distanceToSegment expects as closestVerticalShot.
     */
    public static LatLng findVerticalShot(LatLon currentPoint, ArrayList<LatLon> segmentPoints) {

        LatLng closestVerticalShot = LocationUtil.getClosestPoint(
                GeoLocationUtils.toDouble(segmentPoints.get(0).getLat()), GeoLocationUtils.toDouble(segmentPoints.get(0).getLon()),
                GeoLocationUtils.toDouble(segmentPoints.get(1).getLat()), GeoLocationUtils.toDouble(segmentPoints.get(1).getLon()),
                GeoLocationUtils.toDouble(currentPoint.getLat()), GeoLocationUtils.toDouble(currentPoint.getLon())
        );

        // Check Distance between closest point snd latLon
        Float distanceToPoint = LocationUtil.distanceBetweenPoints(
                GeoLocationUtils.toDouble(currentPoint.getLat()), GeoLocationUtils.toDouble(currentPoint.getLon()), closestVerticalShot.latitude, closestVerticalShot.longitude
        );

        Timber.d("isOnRoute Closest vertical shot " + closestVerticalShot.latitude + "  " + closestVerticalShot.longitude + " distance from route is > " + distanceToPoint);

        return closestVerticalShot;
    }


    public static float distanceToSegment(LatLon currentPoint, LatLng closestVerticalShot, ArrayList<LatLon> segmentPoints) {

        Float dist1 = LocationUtil.distanceBetweenPoints(
                closestVerticalShot.latitude, closestVerticalShot.longitude, GeoLocationUtils.toDouble(segmentPoints.get(0).getLat()), GeoLocationUtils.toDouble(segmentPoints.get(0).getLon())
        );

        Float dist2 = LocationUtil.distanceBetweenPoints(
                closestVerticalShot.latitude, closestVerticalShot.longitude, GeoLocationUtils.toDouble(segmentPoints.get(1).getLat()), GeoLocationUtils.toDouble(segmentPoints.get(1).getLon())
        );

        Float dist3 = LocationUtil.distanceBetweenPoints(
                GeoLocationUtils.toDouble(segmentPoints.get(0).getLat()), GeoLocationUtils.toDouble(segmentPoints.get(0).getLon()), GeoLocationUtils.toDouble(segmentPoints.get(1).getLat()), GeoLocationUtils.toDouble(segmentPoints.get(1).getLon())
        );

        // If the foot lies between the ends, its distances to both ends sum to about the segment
        // length, within a tolerance of 2 in LocationUtil's units. E.g. with length 100, ends at
        // 60 and 40 give 100 < 102, so the distance to the foot is returned; 110 and 10 give 120,
        // so the nearer end is used.
        if (dist1 + dist2 < dist3 + 2) {

            Float distanceToVerticalShot = LocationUtil.distanceBetweenPoints(
                    GeoLocationUtils.toDouble(currentPoint.getLat()), GeoLocationUtils.toDouble(currentPoint.getLon()), closestVerticalShot.latitude, closestVerticalShot.longitude
            );

            Timber.d("isOnRoute closest vertical point is in the segment " + distanceToVerticalShot);
            return distanceToVerticalShot;

        } else {

            // v případě, kdy je posuvná vzdálenost větší než posuvná vzdálenost mezi nejbližšími 2-ma body
            // v tomto case porovnáme vzdálenosti k bodům z úsecky

            Float dist4 = LocationUtil.distanceBetweenPoints(
                    GeoLocationUtils.toDouble(currentPoint.getLat()), GeoLocationUtils.toDouble(currentPoint.getLon()), GeoLocationUtils.toDouble(segmentPoints.get(0).getLat()), GeoLocationUtils.toDouble(segmentPoints.get(0).getLon())
            );

            Float dist5 = LocationUtil.distanceBetweenPoints(
                    GeoLocationUtils.toDouble(currentPoint.getLat()), GeoLocationUtils.toDouble(currentPoint.getLon()), GeoLocationUtils.toDouble(segmentPoints.get(1).getLat()), GeoLocationUtils.toDouble(segmentPoints.get(1).getLon())
            );

            // Equal distances return the second end, segmentPoints[1].
            if (dist4 < dist5) {

                Timber.d("isOnRoute closest vertical point is out of segment ...dist1+dist2 " + dist1 + " " + dist2 + " >  dist3 + 2 " + dist3 + " 2");
                Timber.d("isOnRoute dist to A" + dist4 + " " + segmentPoints.get(0).getLon() + " " + segmentPoints.get(0).getLat());

                return dist4;

            } else {

                Timber.d("isOnRoute closest vertical point is out of segment ...dist1+dist2 " + dist1 + " " + dist2 + " >  dist3 + 2 " + dist3 + " 2");
                Timber.d("isOnRoute dist to B " + dist5 + " " + segmentPoints.get(1).getLon() + " " + segmentPoints.get(1).getLat());

                return dist5;
            }
        }
    }

}
