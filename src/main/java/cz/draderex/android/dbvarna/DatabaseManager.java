/*
 * Process-wide singleton that shares one SQLiteDatabase from the helper and counts its users: each
 * openDatabase must be matched by one closeDatabase. All methods are synchronized, so the count
 * and the handle always change under one lock.
 */
package cz.draderex.android.dbvarna;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Shares one database of the given helper; open and close are counted, so it closes with the last user.
 */
public class DatabaseManager {
	private static DatabaseManager instance;

	private SQLiteOpenHelper helper;
	private SQLiteDatabase database;
	private int openCounter;

	/**
	 * Sets the helper whose database the DAOs use
	 * @param helper open helper
	 */
	public static synchronized void initializeInstance(SQLiteOpenHelper helper) {
		if (instance == null) {
			instance = new DatabaseManager();
		}
		instance.helper = helper;
	}

	public static synchronized DatabaseManager getInstance() {
		if (instance == null) {
			throw new IllegalStateException(DatabaseManager.class.getSimpleName() + " is not initialized, call initializeInstance(..) first.");
		}
		return instance;
	}

	public synchronized SQLiteDatabase openDatabase() {
		// Only the call that finds the count at 0 opens the handle; e.g. going from 0 to 1 opens
		// it, going from 1 to 2 reuses it.
		if (openCounter++ == 0) {
			database = helper.getWritableDatabase();
		}
		return database;
	}

	public synchronized void closeDatabase() {
		// Closes only when the last user leaves, and drops the handle so the next openDatabase
		// opens a new one.
		if (--openCounter == 0) {
			database.close();
			database = null;
		}
	}
}
