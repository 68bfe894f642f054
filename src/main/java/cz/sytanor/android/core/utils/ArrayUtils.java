/*
 * Converts string arrays to int arrays element by element.
 */
package cz.sytanor.android.core.utils;

/**
 * array util.
 */
public final class ArrayUtils {

  /** Parses each element as a decimal int; a non-number throws NumberFormatException. **/
  public static int[] stringArrayToIntArray(String[] strings) {
    // The result has the same length and order as the input; e.g. {"7", "-2"} gives {7, -2}.
    int[] ints = new int[strings.length];
    for (int i = 0; i < strings.length; i++) {
      ints[i] = Integer.parseInt(strings[i]);
    }
    return ints;
  }

  private ArrayUtils() {
    // private constructor
  }
}
