package cz.sytanor.xsd.schema.tramon_mobile_schema.ext;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * Stores points in spherical coordinates. Provides methods for distance calculation, projection,
 * presentation converting to composed string and vice versa ..
 *
 */
public class LatLonArray implements Serializable, Cloneable, Iterable<LatLon> {
    /**
     * Distances closer than this many meters count as equal. It snaps cut and lookup distances to
     * vertices and line ends, and skips segments too short to give a direction.
     */
    public static final double DISTANCE_TOLERANCE = 0.005; // meters

    private static final long serialVersionUID = -1L;
    /**
     * The order of the points defines the line. Segment i runs from point i to point i+1.
     */
    private final List<LatLon> points = new ArrayList<LatLon>();
    /**
     * Cache of segment lengths, null until a length-based method runs. It is extended, not
     * rebuilt, for points appended at the end. Points changed or removed through getPoints() are
     * not detected.
     */
    private List<Double> distances;
    /**
     * Sum of the cached segment lengths. It is valid only after updateDistances has run.
     */
    private double meters;  // length of "buffered" geometry on sphere [meters]


    public LatLonArray() {
    }

    /**
     * Each comma-separated piece goes to the LatLon text constructor. One bad piece fails the
     * whole parse with a RuntimeException that wraps the cause. Null text throws
     * NullPointerException before the try.
     */
    public LatLonArray(String latLonArrayText) {
        String[] pointsText = latLonArrayText.split(",");
        try {
            for (String llText : pointsText) {
                points.add(new LatLon(llText));
            }
        } catch (Exception ex) {
            throw new RuntimeException("problem in parse latLonArrayText:'" + latLonArrayText + "'", ex);
        }
    }

    public LatLonArray(Collection<LatLon> points) {
        this.points.addAll(points);
    }

    public LatLonArray(LatLon[] points) {
        this.points.addAll(Arrays.asList(points));
    }

    public List<Double> getDistances() {
        return distances;
    }

    public List<LatLon> getPoints() {
        return points;
    }

    public LatLon get(int index) {
        return points.get(index);
    }

    public LatLonArray addPoint(int lat, int lon) {
        return addPoint(new LatLon(lat, lon));
    }

    public LatLonArray addPoint(int lat, int lon, int ele) {
        return addPoint(new LatLon(lat, lon, ele));
    }

    public LatLonArray addPoint(double lat_or_y, double lon_or_x) {
        return addPoint(new LatLon(lat_or_y, lon_or_x));
    }

    public LatLonArray addPoint(double lat_or_y, double lon_or_x, double ele) {
        return addPoint(new LatLon(lat_or_y, lon_or_x, ele));
    }


    public LatLonArray addPoint(LatLon point) {
        points.add(point);
        return this;
    }

    @Override
    public Iterator<LatLon> iterator() {
        return points.iterator();
    }

    /**
     * Inserting at the front shifts every segment index, so an existing cache must be rebuilt with
     * force instead of extended.
     */
    public LatLonArray prependPoint(LatLon point) {
        points.add(0, point);
        if (distances != null) {
            updateDistances(true);
        }
        return this;
    }

    public int size() {
        return points.size();
    }

    public boolean isEmpty() {
        return points.isEmpty();
    }

    /**
     * The new array holds the same LatLon objects. The distance cache is not carried over and is
     * rebuilt on first use.
     */
    @Override
    protected LatLonArray clone() {
        return new LatLonArray(this.points);
    }

    /**
     * Writes the comma-separated form that the text constructor parses. An empty array writes
     * nothing.
     */
    public LatLonArray write(StringBuilder appendToBuff) {
        boolean next = false;
        for (LatLon p : points) {
            if (next) {
                appendToBuff.append(",");
            } else {
                next = true;
            }
            p.write(appendToBuff);
        }
        return this;
    }

    @Override
    public String toString() {
        // The capacity is only a guess of about 20 characters per point, to limit buffer growth.
        StringBuilder sb = new StringBuilder(points.size() * 20);
        write(sb);
        return sb.toString();
    }

    /**
     * Converting to text (composed string), points separated by commas.
     */
    public static String toText(LatLonArray latLonArray) {
        return latLonArray.toString();
    }

    /**
     * Null or empty text gives null, not an empty array.
     */
    public static LatLonArray fromText(String latLonArrayText) {
        if (latLonArrayText != null && !latLonArrayText.isEmpty()) {
            return new LatLonArray(latLonArrayText);
        }
        return null;
    }

    /**
     * Converts to a JTS geometry.
     *
     * @return A point if the array holds one point, a line string if it holds more, null if it is empty.
     */
    public <T> T toJTSGeom() {
        if (size() == 1) {
            return JtsUtil.createPoint(getPoints().get(0));
        } else if (size() > 1) {
            return JtsUtil.createLineString(getPoints());
        }
        return null;
    }

    /**
     * Total length in meters over all segments. It is 0 for fewer than two points.
     */
    public double lengthOnSphere() {
        updateDistances(false);
        return meters;
    }

    /**
     * @return First point. It returns null if array is empty.
     */
    public LatLon start() {
        if (size() > 0) {
            return points.get(0);
        }
        return null;
    }

    /**
     * @return Last point. It returns null if array is empty.
     */
    public LatLon end() {
        if (size() > 0) {
            return points.get(points.size() - 1);
        }
        return null;
    }

    /**
     * Geometry centroid.
     */
    public LatLon centroid() {
        // This is the midpoint along the line, at half its length, not an area centroid. It is
        // null for fewer than two points.
        updateDistances(false);
        return pointAtDistance(meters / 2);
    }

    /**
     * Returns the first segment, in point order, that the point projects onto within maxOffset.
     * Its distance is shifted by the lengths of all earlier segments. Null if no segment matches
     * or there are fewer than two points.
     */
    public ProjInfo projectionAtPoint(LatLon latLon, double maxOffset) {
        updateDistances(false);
        double dist = 0;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLon p1 = points.get(i);
            LatLon p2 = points.get(i + 1);
            ProjInfo projInfo = projectPt(p1, p2, latLon, maxOffset);
            if (projInfo != null) {
                projInfo.distance += dist;
                return projInfo;
            } else {
                dist += this.distances.get(i);
            }
        }
        return null;
    }

    /**
     * PERPENDICULAR_DISTANCE(p1,p2,p) = |p1p| *sin(u) <br>
     * u = angle of \p1p2
     */
    public static double perpendicularDistance(LatLon p1, LatLon p2, LatLon point) {
        double angle = p1.angleBetween(p2, point);
        return p1.distanceOnSphere(point) * Math.sin(angle);
    }

    /**
     * Cosine of the angle at p1 between p2 and the point, not scaled by segment length. Exact 0 or
     * 1 is returned only when the point coincides in 2D with an end.
     */
    public static double projectionFactor(LatLon p1, LatLon p2, LatLon point) {
        if (point.equalsTo2D(p1)) {
            return 0;
        } else if (point.equalsTo2D(p2)) {
            return 1;
        } else {
            double angle = p1.angleBetween(p2, point);
            return Math.cos(angle);
        }
    }

    /**
     * Not supported.
     *
     * @throws UnsupportedOperationException always
     */
    public static LatLon projectSegment(LatLon sourceSegment_A, LatLon sourceSegment_B, LatLon targetSegment_A, LatLon targetSegment_B, double maxOffset) {
        throw new UnsupportedOperationException();
    }


    /**
     * ---------------------------------------------------------------<br>
     * |                        * h                                  |<br>
     * |                       * o                                   |<br>
     * |                      *   f                                  |<br>
     * |                     *     f                                 |<br>
     * |                    *       s                                |<br>
     * |                   *         e          * P                   |<br>
     * |                  *           t                               |<br>
     * |                 * u           s       distance               |<br>
     * |                *a             e         offset                |<br>
     * |               *                t                              |<br>
     * |              *                            * F ..projection   |<br>
     * |             *             projection f                        |<br>
     * | * A ------------------------------------------------------ B |<br>
     * |  distances[i]   ---------                                   |<br>
     * |          |                                                  |<br>
     * |      fromDistance                                           |<br>
     * ---------------------------------------------------------------<br>
     * <br>
     * A = p1 <br>
     * B = p2 <br>
     * P = point <br>
     * .. projection = project P to A-B <br>
     * .. ratio = projection factor <br>
     *
     * @return null if there's no projection on the line (point is out of a maxOffset maxDistance from the line) Project point to line, which connects segment points
     *         start/end (p1/p2)
     */
    public static ProjInfo projectPt(LatLon p1, LatLon p2, LatLon point, double maxOffset) {
        // The segment length is also used as the distance when snapping to p2.
        double d = p1.distanceOnSphere(p2);
        double f;
        double distance;
        double offset;
        if (point.equalsTo2D(p1)) {
            f = 0;
            distance = 0;
            offset = 0;
        } else if (point.equalsTo2D(p2)) {
            f = 1;
            distance = p1.distanceOnSphere(p2);
            offset = 0;
        } else {
            // Only a point not on an end needs the angle. A segment under DISTANCE_TOLERANCE has
            // no usable direction.
            if (d < DISTANCE_TOLERANCE) {
                // segments are too short ... skip it
                return null;
            }
            double u = p1.angleBetween(p2, point);
            double e = p1.distanceOnSphere(point);
            // Along-line distance and cross-track offset come from the right triangle p1, foot,
            // point. Example: e = 100 m at u = 30° gives distance 86.6 m and offset 50 m; with d =
            // 200 m, f = 0.433. A foot behind p1 gives a negative distance and f.
            distance = Math.cos(u) * e;
            f = distance / d; // the same factor for offset
            offset = Math.abs(Math.sin(u) * e);
        }

        // If the foot falls outside the segment but the offset is under maxOffset, the result
        // snaps to p1 when the foot is within maxOffset of p1. Otherwise, past p2, it snaps to p2
        // when distance is under d + maxOffset. Any other case gives no projection.
        if (f < 0 || f > 1 || offset > maxOffset) {
            if (offset < maxOffset) {
                // one of points is close to the point enough
                if (maxOffset > Math.abs(distance)) {
                    // distance from p1 is less ... take it
                    f = 0;
                    distance = 0;
                } else if (f > 1 && maxOffset + d > distance) {
                    // distance from p2 is less ... take it
                    f = 1;
                    distance = d;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        // The foot is interpolated linearly in the stored lat, lon and ele values.
        return new ProjInfo().setRatio(f).setOffset(offset).setDistance(distance).setProjection(new LatLon(
                p1.getLat() + f * (p2.getLat() - p1.getLat()),
                p1.getLon() + f * (p2.getLon() - p1.getLon()),
                p1.getEle() + f * (p2.getEle() - p1.getEle())
        ));
    }

    /**
     * @param distance
     * @return Point at distance. If fewer than two points are defined, then returns null.
     */
    public LatLon pointAtDistance(double distance) {
        DistanceInfo distanceInfo = infoAtDistance(distance);
        if (distanceInfo != null) {
            return distanceInfo.getPoint();
        }
        return null;
    }

    /**
     * Distances under the tolerance snap to the first point, and those within the tolerance of the
     * full length snap to the last. A distance within the tolerance of a vertex returns that
     * vertex. Null for fewer than two points.
     */
    public DistanceInfo infoAtDistance(double distance) {
        updateDistances(false);
        int n = points.size();
        if (n < 2) {
            return null;
        } else if (distance < DISTANCE_TOLERANCE) {
            return new DistanceInfo()
                    .setDistance(0)
                    .setPoint(points.get(0))
                    .setSegment(0)
                    .setPlacement(SegmentPlacement.POINT1);
        } else if (distance > meters - DISTANCE_TOLERANCE) {
            return new DistanceInfo()
                    .setDistance(meters)
                    .setPoint(points.get(n - 1))
                    .setSegment(n - 2)
                    .setPlacement(SegmentPlacement.POINT2);
        } else {
            double totalDist = 0;
            for (int i = 0; i < n - 1; i++) {
                double segmentDist = distances.get(i);
                totalDist += segmentDist;
                if (Math.abs(distance - totalDist) < DISTANCE_TOLERANCE) {
                    return new DistanceInfo()
                            .setDistance(totalDist)
                            .setPoint(points.get(i + 1))
                            .setSegment(i)
                            .setPlacement(SegmentPlacement.POINT2);
                } else if (totalDist > distance) {
                    // compute somewhere in this segment
                    LatLon p1 = points.get(i);
                    LatLon p2 = points.get(i + 1);
                    // Fraction of segment i. Example: segments of 100 and 50 m with distance 120
                    // give totalDist = 150 and f = (120 - 100) / 50 = 0.4.
                    double f = (distance - (totalDist - segmentDist)) / segmentDist; // parameter multiplier for interpolation from p1
                    // The returned distance is the cumulative length to the end of segment i, not
                    // the requested distance.
                    return new DistanceInfo()
                            .setDistance(totalDist)
                            .setPoint(new LatLon(
                                            p1.getLat() + f * (p2.getLat() - p1.getLat()),
                                            p1.getLon() + f * (p2.getLon() - p1.getLon()),
                                            p1.getEle() + f * (p2.getEle() - p1.getEle())
                                    )
                            )
                            .setSegment(i)
                            .setPlacement(SegmentPlacement.EDGE);
                }
            }
            throw new IllegalArgumentException("Cannot find point at requested distance");
        }
    }


    /**
     * Computes lengths only for segments beyond those already cached; force clears the cache
     * first. Coordinates are divided by 1E6 to degrees, as in the WKT output.
     */
    private void updateDistances(boolean force) {
        if (distances == null || force) {
            distances = new ArrayList<Double>(points.size());
            meters = 0;
        }

        int start = distances.size();
        int n = points.size();
        // The cache already covers every segment. An empty array also skips the loop.
        if (start == n - 1) {
            return;  // no new segment
        }
        for (int i = start; i < n - 1; i++) {
            LatLon p1 = points.get(i);
            LatLon p2 = points.get(i + 1);
            double dist = LatLon.distance3D(p1.getLat() / 1E6, p1.getLon() / 1E6, p1.getEle() / 1E6,
                    p2.getLat() / 1E6, p2.getLon() / 1E6, p2.getEle() / 1E6);
            distances.add(dist);
            meters += dist;
        }
    }

    /**
     * WKT order is x then y, so longitude is written before latitude. Elevation is not written.
     */
    private void fillWKTPoints(StringBuilder buff) {
        for (int i = 0; i < points.size(); i++) {
            LatLon latLon = points.get(i);
            if (i > 0) {
                buff.append(",");
            }
            NumberFormat format = LatLon.NUMBER_FORMAT;
            buff.append(format.format(latLon.getLon() / 1E6d)).
                    append(" ").
                    append(format.format(latLon.getLat() / 1E6d));
        }
    }

    public String toWKT() {
        StringBuilder buff = new StringBuilder("LINESTRING(");
        fillWKTPoints(buff);
        buff.append(")");
        return buff.toString();
    }

    /**
     * An empty array uses the WKT EMPTY form, because LINESTRING() with no coordinates is not
     * valid EWKT.
     */
    public String toEWKT() {
        if (points.isEmpty()) {
            return "SRID=4326;LINESTRING EMPTY";
        }

        StringBuilder buff = new StringBuilder("SRID=4326;LINESTRING(");
        fillWKTPoints(buff);
        buff.append(")");
        return buff.toString();
    }

    /**
     * Splits the line at the given distances into consecutive parts, each cut point ending one
     * part and starting the next. Distances within the tolerance of either end are dropped, and
     * the TreeSet sorts them and merges duplicates. Null for fewer than two points.
     */
    public Splitted[] splitAtDistances(List<Double> distanceArray) {
        int n = points.size();
        if (n < 2) {
            return null;
        }
        updateDistances(false);
        TreeSet<Double> copySet = new TreeSet<Double>();
        for (double dist : distanceArray) {
            if (dist >= DISTANCE_TOLERANCE && dist <= meters - DISTANCE_TOLERANCE) {
                copySet.add(dist);
            }
        }
        Double[] copy = copySet.toArray(new Double[copySet.size()]);
        // There is one part more than there are kept cuts, and every part starts empty.
        Splitted parts[] = new Splitted[copy.length + 1];
        for (int iDist = 0; iDist <= copy.length; iDist++) {
            parts[iDist] = new Splitted().setPart(new LatLonArray());
        }

        // fill start
        parts[0].setFromSegment(0).setFromDistance(0);

        double totalDist = 0;
        // Index of the next original point to be added to the current part.
        int iPt = 0; // this is point index that must be invoked
        boolean cutInside = false; // the current part starts at a cut inside segment iPt
        for (int iDist = 0; iDist < copy.length; iDist++) {
            double distance = copy[iDist];
            while (iPt < n - 1) {
                double segmentDist = distances.get(iPt);
                if (!cutInside) {
                    totalDist += segmentDist;
                    parts[iDist].part.addPoint(get(iPt).clone());
                }
                cutInside = false;

                // A cut on a vertex ends this part at that vertex. The advanced iPt makes the same
                // vertex the first point of the next part.
                if (Math.abs(distance - totalDist) < DISTANCE_TOLERANCE) {
                    // point will be included to the left part and this is finish
                    parts[iDist].part.addPoint(get(iPt + 1).clone());
                    parts[iDist]
                            .setToSegment(iPt)
                            .setToDistance(totalDist);
                    // passing to next part
                    parts[iDist + 1]
                            .setFromSegment(iPt + 1)
                            .setFromDistance(totalDist);
                    iPt++; // move to next point
                    break;
                } else if (totalDist > distance) {
                    // compute somewhere in this segment
                    LatLon p1 = points.get(iPt);
                    LatLon p2 = points.get(iPt + 1);
                    // A cut inside the segment ends this part at the interpolated point, and a
                    // copy of it begins the next part. Example: 120 m into segments of 100 and 50
                    // m gives f = 0.4.
                    double f = (distance - (totalDist - segmentDist)) / segmentDist; // parameter multiplier for interpolation from p1
                    LatLon point = new LatLon(
                            p1.getLat() + f * (p2.getLat() - p1.getLat()),
                            p1.getLon() + f * (p2.getLon() - p1.getLon()),
                            p1.getEle() + f * (p2.getEle() - p1.getEle()));
                    // point will be included to the left part
                    parts[iDist].part.addPoint(point);
                    parts[iDist]
                            .setToSegment(iPt)
                            .setToDistance(distance);
                    // passing to next part
                    parts[iDist + 1].part.addPoint(point.clone());
                    parts[iDist + 1]
                            .setFromSegment(iPt)
                            .setFromDistance(distance);
                    cutInside = true;
                    break;
                } else {
                    // move to next
                    iPt++; // move to next point
                }
            }
        }

        //  fill end
        if (cutInside) {
            iPt++; // the last part already starts inside segment iPt
        }
        while (iPt < n) {
            // The last part takes every remaining point and runs to the full length.
            parts[copy.length].part.addPoint(get(iPt).clone());
            iPt++; // move to next point
        }
        parts[copy.length]
                .setToSegment(n - 2)
                .setToDistance(meters);


        return parts;
    }

    /**
     * Where a point lies on its segment: at its first point, inside it, or at its second point.
     */
    public enum SegmentPlacement {POINT1, EDGE, POINT2}

    /**
     * One piece of a split line. The from and to values give the cumulative distance and segment
     * index where it begins and ends.
     */
    public static class Splitted implements Serializable {
        private static final long serialVersionUID = 1L;
        private LatLonArray part;
        private double fromDistance;
        private int fromSegment;
        private double toDistance;
        private int toSegment;

        public double getFromDistance() {
            return fromDistance;
        }

        public Splitted setFromDistance(double fromDistance) {
            this.fromDistance = fromDistance;
            return this;
        }

        public int getFromSegment() {
            return fromSegment;
        }

        public Splitted setFromSegment(int fromSegment) {
            this.fromSegment = fromSegment;
            return this;
        }

        public LatLonArray getPart() {
            return part;
        }

        public Splitted setPart(LatLonArray part) {
            this.part = part;
            return this;
        }

        public double getToDistance() {
            return toDistance;
        }

        public Splitted setToDistance(double toDistance) {
            this.toDistance = toDistance;
            return this;
        }

        public int getToSegment() {
            return toSegment;
        }

        public Splitted setToSegment(int toSegment) {
            this.toSegment = toSegment;
            return this;
        }
    }

    /**
     * Result of infoAtDistance: the point, its segment index and its placement on that segment.
     */
    public static class DistanceInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        private double distance;
        private LatLon point;
        private int segment;
        private SegmentPlacement placement;

        public double getDistance() {
            return distance;
        }

        public SegmentPlacement getPlacement() {
            return placement;
        }

        public DistanceInfo setPlacement(SegmentPlacement placement) {
            this.placement = placement;
            return this;
        }

        public int getSegment() {
            return segment;
        }

        public DistanceInfo setSegment(int segment) {
            this.segment = segment;
            return this;
        }

        public DistanceInfo setDistance(double distance) {
            this.distance = distance;
            return this;
        }

        public LatLon getPoint() {
            return point;
        }

        public DistanceInfo setPoint(LatLon point) {
            this.point = point;
            return this;
        }
    }

    /**
     * Result of projectPt: the foot point, the distance along the line, the ratio along the
     * segment and the cross-track offset in meters.
     */
    public static class ProjInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        private LatLon projection;
        private double distance;
        private double ratio;
        private double offset;

        public double getDistance() {
            return distance;
        }

        public double getOffset() {
            return offset;
        }

        public ProjInfo setOffset(double offset) {
            this.offset = offset;
            return this;
        }

        public LatLon getProjection() {
            return projection;
        }

        public ProjInfo setProjection(LatLon projection) {
            this.projection = projection;
            return this;
        }

        public ProjInfo setDistance(double distance) {
            this.distance = distance;
            return this;
        }

        public double getRatio() {
            return ratio;
        }

        public ProjInfo setRatio(double ratio) {
            this.ratio = ratio;
            return this;
        }
    }


}
