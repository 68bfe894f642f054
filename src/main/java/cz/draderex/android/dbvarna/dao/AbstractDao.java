/*
 * Generic table access over the shared DatabaseManager. Every public method opens the database,
 * runs one SQLite call on tableName and closes it in a finally block, so the open count stays
 * balanced even when the call throws. Rows read come back through the subclass's mapper, one
 * entity per cursor row. Column/value lookups all build their WHERE text and bound arguments with
 * where and args.
 */
package cz.draderex.android.dbvarna.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import cz.draderex.android.dbvarna.DatabaseManager;
import cz.draderex.android.dbvarna.entity.IColumn;
import cz.draderex.android.dbvarna.entity.IEntity;
import cz.draderex.android.dbvarna.mapper.AbstractMapper;

import java.util.ArrayList;

/**
 * Reads and writes the rows of one table as T, mapped by the subclass's mapper.
 * @param <T> entity
 * @param <K> key type
 */
public abstract class AbstractDao<T extends IEntity, K> {
	protected final String tableName;

	protected AbstractDao(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * Called on every read and write, so the subclass must be ready to supply the mapper for T at
	 * any time.
	 */
	protected abstract AbstractMapper<T> getMapper();

	protected SQLiteDatabase openDatabase() {
		return DatabaseManager.getInstance().openDatabase();
	}

	protected void closeDatabase() {
		DatabaseManager.getInstance().closeDatabase();
	}

	public ArrayList<T> findAll() {
		// All-null arguments mean no filter, grouping, ordering or limit.
		return findAllBy(null, null, null, null, null, null);
	}

	/**
	 * Rows whose column equals the value
	 */
	public ArrayList<T> findAllBy(String column, Object value) {
		return query(null, where(column, value), args(value), null, null, null, null);
	}

	public ArrayList<T> findAllBy(String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
		return query(columns, selection, selectionArgs, groupBy, having, orderBy, null);
	}

	/**
	 * First row whose column equals the value, or null
	 */
	public T findOneBy(String column, Object value) {
		// Limit "1" makes SQLite stop after the first match, so the list holds at most one entity.
		ArrayList<T> list = query(null, where(column, value), args(value), null, null, null, "1");
		return list.isEmpty() ? null : list.get(0);
	}

	public boolean exists(String column, Object value) {
		return count(where(column, value), args(value)) > 0;
	}

	/**
	 * No arguments are bound, so the clause must carry its values literally.
	 */
	public long count(String whereClause) {
		return count(whereClause, null);
	}

	/**
	 * Inserts the entity without its ID and gives it the new row ID
	 * @return new row ID, -1 on error
	 */
	public long insert(T entity) {
		try {
			// The returned ID is set on the entity even when insert reports -1.
			long id = openDatabase().insert(tableName, null, getMapper().mapTo(entity, false));
			entity.setId(id);
			return id;
		} finally {
			closeDatabase();
		}
	}

	/**
	 * Updates the row with the entity's ID
	 */
	public int update(T entity) {
		return update(getMapper().mapTo(entity, false), IColumn.ID, entity.getId());
	}

	public int update(ContentValues values, String column, Object value) {
		try {
			return openDatabase().update(tableName, values, where(column, value), args(value));
		} finally {
			closeDatabase();
		}
	}

	public int deleteAll() {
		try {
			return openDatabase().delete(tableName, null, null);
		} finally {
			closeDatabase();
		}
	}

	private long count(String selection, String[] selectionArgs) {
		try {
			// queryNumEntries counts the rows matching the selection; a null selection counts the
			// whole table.
			return DatabaseUtils.queryNumEntries(openDatabase(), tableName, selection, selectionArgs);
		} finally {
			closeDatabase();
		}
	}

	private ArrayList<T> query(String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
		ArrayList<T> list = new ArrayList<>();
		AbstractMapper<T> mapper = getMapper();
		Cursor cursor = null;
		try {
			// Every row is mapped while the cursor is open, and the cursor is closed before the
			// database count is released.
			cursor = openDatabase().query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
			while (cursor.moveToNext()) {
				list.add(mapper.mapFrom(cursor));
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			closeDatabase();
		}
		return list;
	}

	private static String where(String column, Object value) {
		// SQL's = never matches NULL, so a null value becomes IS NULL with no argument; e.g.
		// ("name", null) gives "name IS NULL", while ("age", 5) gives "age=?" with args {"5"}.
		return value == null ? column + " IS NULL" : column + "=?";
	}

	private static String[] args(Object value) {
		return value == null ? null : new String[]{String.valueOf(value)};
	}
}
