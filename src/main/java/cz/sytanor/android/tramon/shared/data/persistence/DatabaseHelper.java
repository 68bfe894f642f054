/*
 * Opens the app's SQLite database at version 1. When the file is first created, onCreate drops and
 * then recreates eight tables: transports, messages, traffic info, organizations, settings, route
 * points, subjects and transport states. It then calls onInit, a hook for initial data that is
 * empty here. SQLiteOpenHelper calls onCreate, or onUpgrade when the stored version is lower, the
 * first time a database is opened, not when this helper is constructed.
 */
package cz.sytanor.android.tramon.shared.data.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
  public static final String DATABASE_NAME = "tramon.db";

  /**
   * SQLiteOpenHelper compares this with the version stored in the file to choose between onCreate
   * and onUpgrade.
   */
  public static final int DATABASE_VERSION = 1;

  public DatabaseHelper(final Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(final SQLiteDatabase db) {
    // With IF EXISTS, each drop does nothing on a freshly created file, so onCreate can also be
    // called again on an existing database and rebuild these tables.
    db.execSQL("DROP TABLE IF EXISTS transport");
    db.execSQL("DROP TABLE IF EXISTS message");
    db.execSQL("DROP TABLE IF EXISTS traffic_info");
    db.execSQL("DROP TABLE IF EXISTS organization");
    db.execSQL("DROP TABLE IF EXISTS tramonsettings");
    db.execSQL("DROP TABLE IF EXISTS routepoints");
    db.execSQL("DROP TABLE IF EXISTS subject");
    db.execSQL("DROP TABLE IF EXISTS transportstate");




    // transport's id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid, and
    // an insert without an id gets one more than the current maximum. Its integer columns
    // statelistid, routepointsid and returnroutepointsid are plain values with no declared foreign
    // keys.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS transport (id INTEGER PRIMARY KEY, phone_no TEXT, plate_no TEXT, start_place_lat REAL, start_place_lng REAL, start_place_text TEXT, end_place_lat REAL, end_place_lng REAL, end_place_text TEXT, company TEXT, back_way INTEGER, backway_start_place_lat REAL, backway_start_place_lng REAL, backway_start_place_text TEXT, backway_end_place_lat REAL, backway_end_place_lng REAL, backway_end_place_text TEXT, type INTEGER, start_time INTEGER, end_time INTEGER, status INTEGER, paused INTEGER, appname TEXT, formid TEXT, formver INTEGER, uuid TEXT, validfrom INTEGER, validto INTEGER, sourceorganizationid TEXT, hasreturn INTEGER, gpsenabled INTEGER, transport_organization_id TEXT, targetorganizationid TEXT, kml_hash TEXT, statelistid INTEGER, routepointsid INTEGER, returnroutepointsid INTEGER)");

    // AUTOINCREMENT stops ids of deleted messages from being reused. Messages point to a transport
    // through transportuuid text, not through transport.id.
    db.execSQL("CREATE TABLE IF NOT EXISTS message (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, sender TEXT, timeackn INTEGER, timecreated INTEGER, transportuuid TEXT, uuid TEXT, date INTEGER, read INTEGER)");

    db.execSQL("CREATE TABLE IF NOT EXISTS traffic_info (id INTEGER PRIMARY KEY, name TEXT, description TEXT, place TEXT, area TEXT, type INTEGER, start_time INTEGER, end_time INTEGER, transport_id INTEGER)");

    db.execSQL("CREATE TABLE IF NOT EXISTS organization (id INTEGER PRIMARY KEY, name TEXT, regnum TEXT)");

    db.execSQL("CREATE TABLE IF NOT EXISTS tramonsettings (id INTEGER PRIMARY KEY, smsgateway TEXT)");

    // Coordinates here are INTEGER, whereas transport stores its coordinates as REAL. Values
    // written here keep their integer affinity. pointorder orders the points within one
    // transportuuid, and returnroutepoint separates return-way points.
    db.execSQL("CREATE TABLE IF NOT EXISTS routepoints (id INTEGER PRIMARY KEY AUTOINCREMENT, lat INTEGER, lon INTEGER, textaddress TEXT, pointorder INTEGER, transportuuid TEXT, returnroutepoint INTEGER)");

    db.execSQL("CREATE TABLE IF NOT EXISTS subject (id INTEGER PRIMARY KEY AUTOINCREMENT, loginname TEXT, subjectname TEXT, regnum TEXT, uuid TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS transportstate (id INTEGER PRIMARY KEY AUTOINCREMENT, state TEXT, direction TEXT)");

    // Runs after every table exists and inside the same onCreate call, which SQLiteOpenHelper
    // wraps in a transaction, so seed inserts commit together with the schema.
    onInit(db);
  }

  @Override
  public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
    int start = 0;
    int next = start + 1;
  }

  /**
   * Receives the database while onCreate is still running, so it must not close it or open the
   * helper again.
   */
  public void onInit(final SQLiteDatabase db) {
    // Override to store init data
  }
}
