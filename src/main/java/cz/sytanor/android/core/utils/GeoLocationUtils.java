/*
 * Converts degrees to and from integer millionths of a degree; toInteger truncates toward zero, so
 * 50.0875004 gives 50087500.
 */
package cz.sytanor.android.core.utils;

public final class GeoLocationUtils {
    private static final double ONE_MILLION = 1.0E6;

    public static int toInteger(final double value) {
        return (int) (value * ONE_MILLION);
    }

    public static double toDouble(final int value) {
        return ((double) value) / ONE_MILLION;
    }

    private GeoLocationUtils() {
        // No instances
    }
}
