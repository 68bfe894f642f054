/*
 * Defines a shared constant naming the identifier column, "id".
 */
package cz.draderex.android.dbvarna.entity;

public interface IColumn {
	/**
	 * ID column
	 */
	public static final String ID = "id";
}
