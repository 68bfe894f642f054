/*
 * Streams a KML document through a pull parser in one pass and draws its geometry on the given map
 * as it goes, without building a document tree. Two locals carry state across tags: the last name
 * seen and the geometry kind of the current placemark, and both are reset at each Placemark start.
 * Each coordinates element is then drawn according to that kind. The stream is closed when parsing
 * ends or fails, so addLayerToMap can run only once per instance.
 */
package cz.sytanor.android.tramon.maps.kml;

import android.content.Context;
import android.util.Xml;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Draws a KML route on the map: each LineString as a polyline, each Point placemark as a marker.
 */
public class KmlLayer {

    private final GoogleMap mMap;
    private final InputStream mStream;

    public KmlLayer(GoogleMap map, InputStream stream, Context context) {
        this.mMap = map;
        this.mStream = stream;
    }

    public void addLayerToMap() throws XmlPullParserException, IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(mStream, null);
            String name = null;
            String geometry = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("Placemark".equals(tag)) {
                    // Resetting here keeps a name or geometry from the previous placemark from
                    // leaking into one that lacks them.
                    name = null;
                    geometry = null;
                } else if ("name".equals(tag)) {
                    // nextText moves the parser to the element's end tag, and the loop's next call
                    // then continues after it.
                    name = parser.nextText();
                } else if ("LineString".equals(tag) || "Point".equals(tag)) {
                    geometry = tag;
                } else if ("coordinates".equals(tag)) {
                    ArrayList<LatLng> points = parseCoordinates(parser.nextText());
                    // A LineString draws all of its points, even when the list is empty. A Point
                    // uses only the first tuple and is skipped when no tuple could be parsed.
                    if ("LineString".equals(geometry)) {
                        mMap.addPolyline(new PolylineOptions().addAll(points));
                    } else if ("Point".equals(geometry) && !points.isEmpty()) {
                        mMap.addMarker(new MarkerOptions().position(points.get(0)).title(name));
                    }
                }
            }
        } finally {
            mStream.close();
        }
    }

    /**
     * KML tuples are "lon,lat[,alt]" separated by whitespace.
     */
    private static ArrayList<LatLng> parseCoordinates(String text) {
        ArrayList<LatLng> points = new ArrayList<>();
        // Trimming first avoids an empty leading token. For example, " 14.4,50.1,0 14.5,50.2 "
        // gives two tuples.
        for (String tuple : text.trim().split("\\s+")) {
            String[] parts = tuple.split(",");
            if (parts.length >= 2) {
                // Longitude comes first, so "14.4,50.1,0" becomes latitude 50.1 and longitude
                // 14.4. Altitude is dropped, tuples with fewer than two parts are skipped, and a
                // non-numeric part throws NumberFormatException.
                points.add(new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[0])));
            }
        }
        return points;
    }
}
