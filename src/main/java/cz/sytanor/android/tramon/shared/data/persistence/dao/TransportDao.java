/*
 * Queries the "transport" table, mostly joined to "transportstate" through t.statelistid=ts.id, to
 * find transports that are current, upcoming, still open or tracking GPS. Time bounds are epoch
 * milliseconds taken from the device clock and default-zone Calendar and written into the SQL
 * text; only countAllAvailable binds parameters. Each query opens the database, reads through a
 * cursor or DatabaseUtils.longForQuery, and closes it in a finally block, so an SQLiteException is
 * logged and yields an empty list, 0 or false. findAllUncompleted and findAllValidFrom24H then
 * fill each transport's TransportState with a separate TransportStateDao lookup, while
 * findAllAvailable does not.
 */
package cz.sytanor.android.tramon.shared.data.persistence.dao;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportStatus;
import cz.sytanor.android.tramon.shared.data.persistence.mapper.TransportMapper;
import cz.sytanor.android.tramon.shared.transportstate.domain.TransportState;
import cz.sytanor.android.tramon.transports.dataaccess.TransportStateDao;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.draderex.android.dbvarna.dao.AbstractDao;
import cz.draderex.android.dbvarna.mapper.AbstractMapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

public class TransportDao extends AbstractDao<Transport, Long> {

    /**
     * 86,400,000 ms fits in an int; findAllValidFrom24H and isTransportValid widen it to long when
     * they combine it with a timestamp.
     */
    private static final int DAY_IN_MILLIS = 24 * 60 * 60 * 1000;
    private static final int HOUR_IN_MILLIS = 60 * 60 * 1000;
    private static final int MINUTE_IN_MILLIS = 60 * 1000;

    public TransportDao() {
        super("transport");
    }

    @Override
    protected AbstractMapper<Transport> getMapper() {
        return new TransportMapper();
    }

    /**
     * True when at least one transport from findAllUncompleted has a state name other than NONE
     * and RETURN_FINISHED. The list is built only for its size, and the elapsed milliseconds are
     * logged at debug level.
     */
    public boolean hasGpsRunningTransport() {
        long start = System.currentTimeMillis();

        List<Transport> transports = findAllUncompleted();
        ArrayList<Transport> gpsRunningTransports = new ArrayList<>();

        for (Transport transport : transports) {
            if (!TransportStatus.NONE.name().equals(transport.getTransportState().getState()) && !TransportStatus.RETURN_FINISHED.name().equals(transport.getTransportState().getState())) {
                gpsRunningTransports.add(transport);
            }
        }
        long end = System.currentTimeMillis();
        Timber.d("method time " + (end - start));
        return gpsRunningTransports.size() > 0;
    }

    /**
     * Returns transports whose validfrom to validto range overlaps a window running from 00:00:00
     * yesterday to 23:59:59 tomorrow, excluding RETURN_FINISHED, sorted by validfrom. Example: at
     * Wednesday 14:30 the window is Tuesday 00:00:00 to Thursday 23:59:59, so a transport valid
     * from Monday to Tuesday noon is kept.
     */
    public ArrayList<Transport> findAllUncompleted() {

        Calendar validFrom = Calendar.getInstance();
        Calendar validTo = Calendar.getInstance();

        validFrom.add(Calendar.DATE, -1);
        validFrom.set(Calendar.HOUR_OF_DAY, 0);
        validFrom.set(Calendar.MINUTE, 0);
        validFrom.set(Calendar.SECOND, 0);

        validTo.add(Calendar.DATE, 1);
        validTo.set(Calendar.HOUR_OF_DAY, 23);
        validTo.set(Calendar.MINUTE, 59);
        validTo.set(Calendar.SECOND, 59);

        StringBuilder sql = new StringBuilder();
        sql.append("SELECT t.* FROM transport t");
        sql.append(" INNER JOIN transportstate ts");
        sql.append(" ON t.statelistid=ts.id");
        sql.append(" WHERE ");
        sql.append("t.validto >= " + (validFrom.getTimeInMillis()));
        sql.append(" AND ");
        sql.append("t.validfrom <= " + (validTo.getTimeInMillis()));
        sql.append(" AND ");
        sql.append("ts.state!='" + TransportStatus.RETURN_FINISHED + "'");
        sql.append(" ORDER BY validfrom ASC");

        ArrayList<Transport> list = new ArrayList<>();

        final AbstractMapper<Transport> mapper = getMapper();
        Cursor cursor = null;
        try {
            final SQLiteDatabase database = openDatabase();

            cursor = database.rawQuery(sql.toString(), null);

            // On an empty result, moveToFirst leaves the cursor with isAfterLast true, so the loop
            // body never runs and the list stays empty.
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                final Transport item = mapper.mapFrom(cursor);
                list.add(item);
                cursor.moveToNext();
            }
        } catch (SQLiteException e) {
            Timber.e(e, "Error during SQL operation ");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }

        // States are attached after the cursor and database are closed, with one findOneBy per
        // transport; after a SQL error the list is empty and this loop does nothing.
        for (Transport transport : list) {
            transport.setTransportState(loadStateLists(transport.getStateListId()));
        }

        return list;
    }

    /**
     * Runs the same query as findAllUncompleted with only the lower bound. It returns any
     * transport that is not RETURN_FINISHED and ends at or after 00:00:00 yesterday, however far
     * ahead it starts. TransportState is not loaded here.
     */
    public ArrayList<Transport> findAllAvailable() {

        final Calendar validFrom = Calendar.getInstance();
        final Calendar validTo = Calendar.getInstance();

        validFrom.add(Calendar.DATE, -1);
        validFrom.set(Calendar.HOUR_OF_DAY, 0);
        validFrom.set(Calendar.MINUTE, 0);
        validFrom.set(Calendar.SECOND, 0);

        validTo.add(Calendar.DATE, 1);
        validTo.set(Calendar.HOUR_OF_DAY, 23);
        validTo.set(Calendar.MINUTE, 59);
        validTo.set(Calendar.SECOND, 59);

        StringBuilder sql = new StringBuilder();
        sql.append("SELECT t.* FROM transport t");
        sql.append(" INNER JOIN transportstate ts");
        sql.append(" ON t.statelistid=ts.id");
        sql.append(" WHERE ");
        sql.append("t.validto >= (" + (validFrom.getTimeInMillis()) + ")");
        sql.append(" AND ");
        sql.append("ts.state!='" + TransportStatus.RETURN_FINISHED + "'");
        sql.append(" ORDER BY validfrom ASC");

        ArrayList<Transport> list = new ArrayList<>();

        final AbstractMapper<Transport> mapper = getMapper();
        Cursor cursor = null;
        try {
            final SQLiteDatabase database = openDatabase();

            cursor = database.rawQuery(sql.toString(), null);

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                final Transport item = mapper.mapFrom(cursor);
                list.add(item);
                cursor.moveToNext();
            }
        } catch (SQLiteException e) {
            Timber.e(e, "Error during SQL operation ");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeDatabase();
        }

        return list;
    }

    /**
     * Counts transports with validfrom after 23:59:59 tomorrow that are not done: not
     * RETURN_FINISHED, and not FINISHED without a back way. The state is compared by name. Returns
     * 0 on a SQL error.
     */
    public long countAllAvailable() {

        Calendar validFrom = Calendar.getInstance();
        Calendar validTo = Calendar.getInstance();

        validFrom.add(Calendar.DATE, -1);
        validFrom.set(Calendar.HOUR_OF_DAY, 0);
        validFrom.set(Calendar.MINUTE, 0);
        validFrom.set(Calendar.SECOND, 0);

        validTo.add(Calendar.DATE, 1);
        validTo.set(Calendar.HOUR_OF_DAY, 23);
        validTo.set(Calendar.MINUTE, 59);
        validTo.set(Calendar.SECOND, 59);

        StringBuilder sql = new StringBuilder();
        sql.append("SELECT COUNT(*) FROM transport t");
        sql.append(" INNER JOIN transportstate ts");
        sql.append(" ON t.statelistid=ts.id");
        sql.append(" WHERE ");
        sql.append("t.validfrom > (" + (validTo.getTimeInMillis()) + ")");
        sql.append(" AND ");
        // The two placeholders are bound in order to RETURN_FINISHED and FINISHED, so a FINISHED
        // transport still counts when back_way is not 0.
        sql.append("(ts.state != ?");
        sql.append(" AND NOT ");
        sql.append("(t.back_way==0 AND ts.state==?))");
        sql.append(" ORDER BY validfrom ASC");

        long count = 0;
        try {
            final SQLiteDatabase database = openDatabase();

            // longForQuery returns the first column of the first row, which here is the COUNT(*)
            // value.
            count = DatabaseUtils.longForQuery(database, sql.toString(),
                    new String[]{TransportStatus.RETURN_FINISHED.name(), TransportStatus.FINISHED.name()});

        } catch (SQLiteException e) {
            Timber.e(e, "Error during SQL operation ");
        } finally {
            closeDatabase();
        }
        return count;
    }

    /**
     * Loads transports with validfrom at or after now + 86,400,000 ms, earliest start first, then
     * drops RETURN_FINISHED ones in Java after loading each state. Example: at Monday 10:00:00 a
     * transport starting Tuesday 09:59 is excluded, while one starting Tuesday 10:00 is kept.
     */
    public ArrayList<Transport> findAllValidFrom24H() {

        long dateFrom24H = System.currentTimeMillis() + DAY_IN_MILLIS;


        ArrayList<Transport> transports = findAllBy(null, "validfrom>=" + dateFrom24H, null, null, null, "validfrom ASC");
        ArrayList<Transport> transportsValidFrom24H = new ArrayList<>();

        for (Transport transport : transports) {
            transport.setTransportState(loadStateLists(transport.getStateListId()));
            if (!TransportStatus.RETURN_FINISHED.name().equals(transport.getTransportState().getState())) {
                transportsValidFrom24H.add(transport);
            }
        }

        return transportsValidFrom24H;
    }


    /**
     * Looks the state up by its id column through a new TransportStateDao on each call.
     */
    public TransportState loadStateLists(long transportStateListId) {
        return createStateListDao().findOneBy("id", transportStateListId);
    }


    public TransportStateDao createStateListDao() {
        return new TransportStateDao();
    }

    /**
     * Valid when now >= validFrom - 24 h and today is at or before validTo's day, in the same year
     * or an earlier one. Returns false when no row has this id.
     */
    public boolean isTransportValid(long transportId) {

        Transport transport = new TransportDao().findOneBy("id", transportId);

        long current = System.currentTimeMillis();

        if (transport != null) {

            long validFrom = transport.getValidFrom();
            long validTo = transport.getValidTo();

            // The default zone's raw offset, which leaves out daylight saving, is added before the
            // day is read in local time. Example: in a UTC+1 zone, a validTo of 22:30 UTC is 23:30
            // local on Monday, and shifting it by one hour makes Tuesday the compared day.
            Date dateValidToGMT = new Date(validTo + TimeZone.getDefault().getRawOffset());
            Date dateCurrent = new Date();

            boolean isSameDay = false;

            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar1.setTime(dateCurrent);
            calendar2.setTime(dateValidToGMT);

            // Despite its name, isSameDay is true whenever today's local day falls on or before
            // the shifted validTo day, not only when the two are equal.
            if (calendar1.get(Calendar.YEAR) < calendar2.get(Calendar.YEAR) || (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.DAY_OF_YEAR) <= calendar2.get(Calendar.DAY_OF_YEAR))) {
                isSameDay = true;
            }

            // Example: a validFrom of Wednesday 12:00 makes the transport valid from Tuesday
            // 12:00, so a call at Tuesday 13:00 passes this check if the day check also passed.
            if (current >= validFrom - DAY_IN_MILLIS && isSameDay) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Counts transports with gpsenabled=1 in one of the six started, paused or unpaused states,
     * outbound or return, whose validto is no earlier than now minus timeToIntervalEnd. Example: a
     * timeToIntervalEnd of 3,600,000 still counts a transport that ended up to one hour ago.
     */
    public boolean hasGpsRunningTransport2(long timeToIntervalEnd) {

        StringBuilder sql = new StringBuilder();
        sql.append("SELECT COUNT(*) FROM transport t");
        sql.append(" INNER JOIN transportstate ts");
        sql.append(" ON t.statelistid=ts.id");
        sql.append(" WHERE");
        sql.append(" t.gpsenabled=1");
        sql.append(" AND ");
        sql.append("t.validto >= (" + (System.currentTimeMillis() - timeToIntervalEnd) + ")");
        sql.append(" AND ");
        sql.append("ts.state");
        sql.append(" IN ('");
        sql.append(TransportStatus.STARTED + "',");
        sql.append("'" + TransportStatus.PAUSED + "',");
        sql.append("'" + TransportStatus.UNPAUSED + "',");
        sql.append("'" + TransportStatus.RETURN_STARTED + "',");
        sql.append("'" + TransportStatus.RETURN_PAUSED + "',");
        sql.append("'" + TransportStatus.RETURN_UNPAUSED + "'");
        sql.append(")");

        boolean hasGpsRunningTransport = false;

        try {
            final SQLiteDatabase database = openDatabase();
            // Any count above 0 gives true, and an SQLiteException leaves the initial false.
            hasGpsRunningTransport = DatabaseUtils.longForQuery(database, sql.toString(), null) > 0;

        } catch (SQLiteException e) {
            Timber.e(e, "Error during SQL operation ");
        } finally {
            closeDatabase();
        }
        return hasGpsRunningTransport;
    }
}
