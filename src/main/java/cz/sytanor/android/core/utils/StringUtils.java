/*
 * Blank check in which trim() strips only characters up to U+0020, so other Unicode spaces count
 * as content.
 */
package cz.sytanor.android.core.utils;

/**
 * string util.
 */
public final class StringUtils {

  /** True for null, empty or whitespace only. **/
  public static boolean isBlank(String string) {
    return string == null || string.trim().isEmpty();
  }

  private StringUtils() {
    // private constructor
  }
}
