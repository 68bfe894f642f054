/*
 * Holds shared SimpleDateFormat patterns in the default locale and thin helpers around them. The
 * one-argument toString and parse both use the compact yyyyMMddHHmmss form, so they round-trip a
 * date to the second.
 */
package cz.sytanor.android.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * DateUtils Utility class
 *
 */
public final class DateUtils {

	/**
	 * These static formatters are shared mutable objects, and SimpleDateFormat is not
	 * synchronized, so concurrent callers must not use one instance at the same time.
	 */
	public static final SimpleDateFormat FORMATTER_ISO8601 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.getDefault());
	public static final SimpleDateFormat FORMATTER_YYYMMddHHmmss = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
	public static final SimpleDateFormat FORMATTER_dd_MM_YYYY = new SimpleDateFormat("d.MM.yyyy", Locale.getDefault());
	public static final SimpleDateFormat FORMATTER_HH_mm = new SimpleDateFormat("HH:mm", Locale.getDefault());
	/**
	 * The k pattern counts hours 1 to 24, so a time just after midnight prints as 24:05 instead of
	 * 00:05.
	 */
	public static final SimpleDateFormat FORMATTER_HH_mm_NO_ZERO = new SimpleDateFormat("k:mm", Locale.getDefault());
	public static final SimpleDateFormat FORMATTER_PRETTY = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
	public static final SimpleDateFormat FORMATTER_PRETTY2 = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
	public static final SimpleDateFormat FORMATTER_PRETTY3 = new SimpleDateFormat("dd.MM.yyyy k:mm", Locale.getDefault());

	private DateUtils() {
	}

	public static String toString(Date date) {
		return toString(date, FORMATTER_YYYMMddHHmmss);
	}
	
	public static String toTimeString(Date date) {
		return toString(date, FORMATTER_PRETTY);
	}

	public static String toString(Date date, SimpleDateFormat formatter) {
		return formatter.format(date);
	}

	public static Date parse(String date) throws ParseException {
		return parse(date, FORMATTER_YYYMMddHHmmss);

	}

	public static Date parse(String date, SimpleDateFormat formatter) throws ParseException {
		return formatter.parse(date);
	}
}
