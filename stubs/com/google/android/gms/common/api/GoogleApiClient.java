// Stand-in for Google Play services' GoogleApiClient (Play services are absent here): there is no
// service to reach, so connect() always succeeds, reported on the main thread like the real one.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

  public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
  }

  public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
  }

  private final Context context;
  private final List<ConnectionCallbacks> callbacks;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean connected;

  private GoogleApiClient(Builder builder) {
    this.context = builder.context;
    this.callbacks = builder.callbacks;
  }

  public Context getContext() {
    return context;
  }

  public void connect() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (connected) {
          return;
        }
        connected = true;
        for (ConnectionCallbacks callback : callbacks) {
          callback.onConnected(null);
        }
      }
    });
  }

  public void disconnect() {
    connected = false;
  }

  public boolean isConnected() {
    return connected;
  }

  public static final class Builder {
    private final Context context;
    private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

    public Builder(Context context) {
      this.context = context.getApplicationContext();
    }

    public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
      callbacks.add(callback);
      return this;
    }

    /**
     * Connecting never fails here, so the listener is not kept.
     */
    public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
      return this;
    }

    /**
     * The API is ignored, and build() never fails. The library's build() throws when no API was
     * added.
     */
    public Builder addApi(Api api) {
      return this;
    }

    public GoogleApiClient build() {
      return new GoogleApiClient(this);
    }
  }
}
