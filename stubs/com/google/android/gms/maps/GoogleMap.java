// Stand-in for Google Play services maps' GoogleMap (the map renderer is absent here): keeps the
// markers, lines, camera and my-location flag it is given and lists them in a text view.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

  private final TextView view;
  private final List<Marker> markers = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private CameraUpdate camera;
  private boolean myLocationEnabled;

  GoogleMap(TextView view) {
    this.view = view;
    render();
  }

  public void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
    render();
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options);
    markers.add(marker);
    render();
    return marker;
  }

  public Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline(options);
    polylines.add(polyline);
    render();
    return polyline;
  }

  public void moveCamera(CameraUpdate update) {
    camera = update;
    render();
  }

  public void animateCamera(CameraUpdate update) {
    // No animation: the camera jumps at once, as with moveCamera.
    moveCamera(update);
  }

  private void render() {
    StringBuilder text = new StringBuilder();
    if (camera != null) {
      text.append("Centre: ").append(camera.target.latitude).append(", ")
          .append(camera.target.longitude).append(" (zoom ").append(camera.zoom).append(")\n");
    }
    text.append("My location: ").append(myLocationEnabled ? "shown" : "hidden").append('\n');
    for (Marker marker : markers) {
      text.append("• ").append(marker).append('\n');
    }
    for (Polyline polyline : polylines) {
      text.append("Route: ").append(polyline).append('\n');
    }
    view.setText(text);
  }
}
