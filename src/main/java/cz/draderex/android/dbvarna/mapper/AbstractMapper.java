package cz.draderex.android.dbvarna.mapper;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Subclasses convert a cursor row into T, and T into ContentValues.
 */
public abstract class AbstractMapper<T> {
	/**
	 * Maps data from cursor to input object
	 * @param c cursor
	 * @param prefix prefix
	 * @return mapped object
	 */
	public abstract T mapFrom(Cursor c, String prefix);
	/**
	 * Maps data from cursor to input object
	 * @param c cursor
	 * @return mapped object
	 */
	public T mapFrom(Cursor c) {
		// Passes an empty prefix rather than null.
		return mapFrom(c, "");
	}
	/**
	 * Maps object to ContentValues
	 * @param t object
	 * @param optional is optional?
	 * @return ContentValues
	 */
	public abstract ContentValues mapTo(T t, boolean optional);
}
