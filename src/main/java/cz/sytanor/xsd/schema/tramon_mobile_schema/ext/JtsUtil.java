/*
 * Turns LatLon values, which hold integers scaled by a million, into JTS points and line strings
 * made by one shared factory.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.ext;

import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.PrecisionModel;

/**
 * Builds JTS geometries in WGS 84 (SRID 4326): x is longitude, y latitude, z elevation, in degrees and meters.
 */
public final class JtsUtil {

    /**
     * The no-argument PrecisionModel is floating precision, so coordinates are kept as computed,
     * not rounded.
     */
    private static final GeometryFactory FACTORY = new GeometryFactory(new PrecisionModel(), 4326);

    private JtsUtil() {
    }

    private static Coordinate toCoordinate(LatLon latLon) {
        // Example: lat 50087465 and lon 14421254 become y 50.087465 and x 14.421254. Elevation is
        // divided by the same 1E6.
        return new Coordinate(latLon.getLon() / 1E6, latLon.getLat() / 1E6, latLon.getEle() / 1E6);
    }

    @SuppressWarnings("unchecked")
    public static <T> T createPoint(LatLon latLon) {
        // The unchecked cast lets callers assign the result to Point or to Geometry. A target type
        // the result does not fit fails with ClassCastException at the caller.
        return (T) FACTORY.createPoint(toCoordinate(latLon));
    }

    @SuppressWarnings("unchecked")
    public static <T> T createLineString(List<LatLon> points) {
        // JTS accepts a line string of zero coordinates or of two or more, so a list with one
        // point makes createLineString throw.
        Coordinate[] coordinates = new Coordinate[points.size()];
        for (int i = 0; i < coordinates.length; i++) {
            coordinates[i] = toCoordinate(points.get(i));
        }
        return (T) FACTORY.createLineString(coordinates);
    }
}
