/*
 * Supplies the current wall-clock time as milliseconds since the Unix epoch.
 */
package cz.sytanor.android.tramon.shared.util;

public final class CustomTimeUtils {

    public static final long getCurrentTime() {
        return System.currentTimeMillis();
    }

    private CustomTimeUtils() {
    }
}
