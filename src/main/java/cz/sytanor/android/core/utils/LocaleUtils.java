/*
 * Applies the language chosen by index to a context's resources and to the JVM default locale.
 */
package cz.sytanor.android.core.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * locale util.
 */
public final class LocaleUtils {

  /** Language indexes as offered in settings: 0 system default, 1 English, 2 Czech. **/
  private static final int ENGLISH = 1;
  private static final int CZECH = 2;

  /** Switches the context's resources (and the default locale) to the language at the index. **/
  public static void setLocale(Context context, int languageIndex) {
    Locale locale;
    switch (languageIndex) {
      case ENGLISH:
        locale = new Locale("en");
        break;
      case CZECH:
        locale = new Locale("cs");
        break;
      default:
        // Any other index, 0 included, falls back to the locale of the system resources, which
        // drops an earlier app override.
        locale = Resources.getSystem().getConfiguration().locale;
        break;
    }
    // This affects every later default-locale formatting in the process, not just this context.
    Locale.setDefault(locale);
    Resources resources = context.getResources();
    // Works on a copy, so the context's current configuration is not changed in place before
    // updateConfiguration.
    Configuration configuration = new Configuration(resources.getConfiguration());
    configuration.setLocale(locale);
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
  }

  private LocaleUtils() {
    // private constructor
  }
}
