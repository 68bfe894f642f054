/*
 * Answers two connectivity questions: whether Android reports an active network that is connected
 * or connecting, and whether a single ping to a fixed host exits successfully. Both return plain
 * booleans. A ping that cannot start or is interrupted ends as false, while a null context or a
 * missing connectivity service throws instead.
 */
package cz.sytanor.android.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import timber.log.Timber;

/**
 * network util.
 */
public final class NetworkUtils {

  public static boolean isNetworkConnectionAvailable(Context context) {
    if (context == null) {
      throw new IllegalArgumentException(
          "Context cannot be null. Please assign Context object to context variable.");
    }
    final ConnectivityManager connMgr =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connMgr == null) {
      throw new IllegalStateException("Missing system service: CONNECTIVITY_SERVICE " +
          "because getSystemService(Context.CONNECTIVITY_SERVICE) returns null.");
    }
    final NetworkInfo nw = connMgr.getActiveNetworkInfo();
    // A null NetworkInfo means there is no active network at all; a network that is still
    // connecting already counts as available.
    if (nw != null && nw.isConnectedOrConnecting()) {
      return true;
    }
    Timber.d("No network connection available");
    return false;
  }

  public static boolean isServerAvailable() {
    Runtime runtime = Runtime.getRuntime();
    Process  mIpAddrProcess = null;
    try {
      mIpAddrProcess = runtime.exec("/system/bin/ping -c 1 192.168.1.4");
      // waitFor blocks the calling thread until ping exits, and exit code 0 means a reply came
      // back.
      return mIpAddrProcess.waitFor() == 0;
    } catch (IOException|InterruptedException ignore) {
      ignore.printStackTrace();
      if (ignore instanceof InterruptedException) {
        // Restores the interrupt flag, which catching the exception clears, so callers can still
        // see the interruption.
        Thread.currentThread().interrupt();
      }
    } finally {
      // Destroying the process also closes its streams.
      if (mIpAddrProcess != null) {
        mIpAddrProcess.destroy();
      }
    }
    return false;
  }

  private NetworkUtils() {
    // private constructor
  }
}
