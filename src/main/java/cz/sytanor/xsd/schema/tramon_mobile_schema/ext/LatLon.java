/*
 * Holds a point as whole millionths and converts only at the edges: the degree constructors and
 * the text parser scale by a million with rounding, while write, the distance methods and the
 * bearing math divide back to degrees or metres. Because positions are ints, equalsTo2D is an
 * exact integer check. The text form is parsed and written in the same lon-first order with up to
 * six decimals, so write output reads back through the String constructor to the same values.
 * Distances use a sphere of fixed radius, angleBetween builds on the private bearing helper, and
 * clone copies the three ints.
 */
package cz.sytanor.xsd.schema.tramon_mobile_schema.ext;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Point stored in millionths: lat and lon in micro-degrees, ele in micro-metres. Its text form is
 * "lon lat" or "lon lat ele" in degrees and metres, x before y as in WKT.
 */
public class LatLon implements Serializable, Cloneable {

    private static final long serialVersionUID = -1L;

    /**
     * Writes degrees with up to six decimals, a dot and no grouping, whatever the default locale.
     */
    public static final NumberFormat NUMBER_FORMAT = new DecimalFormat("0.######", DecimalFormatSymbols.getInstance(Locale.US));

    private static final double EARTH_RADIUS = 6371000.0; // mean radius [meters]

    private int lat;
    private int lon;
    private int ele;

    public LatLon() {
    }

    public LatLon(int lat, int lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public LatLon(int lat, int lon, int ele) {
        this(lat, lon);
        this.ele = ele;
    }

    /**
     * Degrees, as a location reports them.
     */
    public LatLon(double lat, double lon) {
        // Each degree value is scaled and rounded to the nearest millionth, so 50.0009 becomes
        // 50000900 and 14.005 becomes 14005000.
        this(toE6(lat), toE6(lon));
    }

    /**
     * Values already in millionths, as interpolated from stored points; they are rounded.
     */
    public LatLon(double lat, double lon, double ele) {
        // Math.round gives a long here, which the casts narrow to int; 1.5 rounds to 2 and -1.5 to
        // -1.
        this((int) Math.round(lat), (int) Math.round(lon), (int) Math.round(ele));
    }

    /**
     * Parses "lon lat" or "lon lat ele" separated by whitespace; other piece counts throw
     * IllegalArgumentException, bad numbers NumberFormatException.
     */
    public LatLon(String text) {
        // Trimming first keeps leading blanks from producing an empty first piece; a blank string
        // still yields one empty piece and is refused below.
        String[] parts = text.trim().split("\\s+");
        if (parts.length < 2 || parts.length > 3) {
            throw new IllegalArgumentException("LatLon text needs 'lon lat [ele]': '" + text + "'");
        }
        // The first piece is longitude, the order write produces; "14.01 50.01" gives lon 14010000
        // and lat 50010000.
        this.lon = toE6(Double.parseDouble(parts[0]));
        this.lat = toE6(Double.parseDouble(parts[1]));
        if (parts.length == 3) {
            this.ele = toE6(Double.parseDouble(parts[2]));
        }
    }

    private static int toE6(double value) {
        return (int) Math.round(value * 1E6);
    }

    public int getLat() {
        return lat;
    }

    public void setLat(int lat) {
        this.lat = lat;
    }

    public int getLon() {
        return lon;
    }

    public void setLon(int lon) {
        this.lon = lon;
    }

    public int getEle() {
        return ele;
    }

    /**
     * Writes the text form; ele is left out when it is 0.
     */
    public LatLon write(StringBuilder appendToBuff) {
        // Divides back to degrees, so lon 14010000 prints as 14.01 with trailing zeros dropped;
        // lon always comes first.
        appendToBuff.append(NUMBER_FORMAT.format(lon / 1E6d)).append(" ").append(NUMBER_FORMAT.format(lat / 1E6d));
        // A stored elevation of exactly 0 is written as a two-value point, which parses back to
        // the same 0.
        if (ele != 0) {
            appendToBuff.append(" ").append(NUMBER_FORMAT.format(ele / 1E6d));
        }
        return this;
    }

    public boolean equalsTo2D(LatLon other) {
        // Compares exact millionths only; ele is ignored, and points one millionth of a degree
        // apart are unequal.
        return lat == other.lat && lon == other.lon;
    }

    /**
     * Great-circle (haversine) distance in meters; elevation is ignored.
     */
    public double distanceOnSphere(LatLon other) {
        return distanceOnSphere(lat / 1E6, lon / 1E6, other.lat / 1E6, other.lon / 1E6);
    }

    /**
     * Distance in meters from degrees and elevations in meters: the great-circle distance combined
     * with the height difference.
     */
    public static double distance3D(double lat1, double lon1, double ele1, double lat2, double lon2, double ele2) {
        // d is the ground distance and h the rise; with d = 300 m and h = 40 m the result is
        // sqrt(90000 + 1600), about 302.7 m.
        double d = distanceOnSphere(lat1, lon1, lat2, lon2);
        double h = ele2 - ele1;
        return Math.sqrt(d * d + h * h);
    }

    private static double distanceOnSphere(double lat1, double lon1, double lat2, double lon2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        // Haversine terms: half-angle sines of the latitude and longitude differences.
        double sinDPhi = Math.sin((phi2 - phi1) / 2);
        double sinDLambda = Math.sin(Math.toRadians(lon2 - lon1) / 2);
        double a = sinDPhi * sinDPhi + Math.cos(phi1) * Math.cos(phi2) * sinDLambda * sinDLambda;
        // Rounding can push sqrt(a) slightly above 1 for nearly antipodal points, where asin would
        // return NaN, so it is capped at 1.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /**
     * Angle in radians at this point from the direction to p2 to the direction to point, in
     * (-PI, PI], from the initial great-circle bearings.
     */
    public double angleBetween(LatLon p2, LatLon point) {
        // Example: a bearing of 170 degrees to point and -170 degrees to p2 gives 340 degrees,
        // which the loops below bring to -20 degrees.
        double angle = bearingTo(point) - bearingTo(p2);
        while (angle > Math.PI) {
            angle -= 2 * Math.PI;
        }
        while (angle <= -Math.PI) {
            angle += 2 * Math.PI;
        }
        return angle;
    }

    private double bearingTo(LatLon other) {
        double phi1 = Math.toRadians(lat / 1E6);
        double phi2 = Math.toRadians(other.lat / 1E6);
        double dLambda = Math.toRadians((other.lon - lon) / 1E6);
        return Math.atan2(Math.sin(dLambda) * Math.cos(phi2),
                Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(dLambda));
    }

    @Override
    public LatLon clone() {
        try {
            // Object.clone copies the three int fields, a full copy since the class holds no
            // references.
            return (LatLon) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable because the class implements Cloneable; the AssertionError keeps the
            // checked exception out of the signature.
            throw new AssertionError(e);
        }
    }
}
