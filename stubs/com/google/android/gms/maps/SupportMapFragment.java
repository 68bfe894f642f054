// Stand-in for Google Play services maps' SupportMapFragment (the served one extends the AndroidX
// fragment, which can't sit in this support-library app's fragment manager, and the map renderer
// is absent): a support fragment showing its GoogleMap as plain text.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<OnMapReadyCallback> pending = new ArrayList<>();
  private GoogleMap map;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    TextView text = new TextView(inflater.getContext());
    int padding = Math.round(16 * getResources().getDisplayMetrics().density);
    text.setPadding(padding, padding, padding, padding);
    map = new GoogleMap(text);
    ScrollView scroll = new ScrollView(inflater.getContext());
    scroll.addView(text);
    for (OnMapReadyCallback callback : pending) {
      deliver(callback);
    }
    pending.clear();
    return scroll;
  }

  /**
   * The map comes on the main thread once the fragment's view exists, never during this call.
   */
  public void getMapAsync(OnMapReadyCallback callback) {
    if (map == null) {
      pending.add(callback);
    } else {
      deliver(callback);
    }
  }

  private void deliver(final OnMapReadyCallback callback) {
    final GoogleMap readyMap = map;
    handler.post(new Runnable() {
      @Override
      public void run() {
        callback.onMapReady(readyMap);
      }
    });
  }
}
