/*
 * Saves transports through TransportsController.saveTransports into a Robolectric database and
 * reads them back through TransportDao, TransportStateDao, OrganizationDao, RoutePointsDao and
 * MessageDao. The transport helper gives every transport a state, an organization, one message and
 * one outbound and one return route point, and save stores them in one call. The assertions fix
 * which transports count as uncompleted or available by validity window and status, how ids come
 * back on insert, and that coordinates and far-off end dates survive storage. openDatabase must
 * run before any DAO is used, since the DAOs work through the DatabaseManager instance it sets.
 */
package cz.sytanor.android.tramon.shared.data.persistence.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cz.draderex.android.dbvarna.DatabaseManager;
import cz.sytanor.android.tramon.organization.dataaccess.OrganizationDao;
import cz.sytanor.android.tramon.organization.domain.Organization;
import cz.sytanor.android.tramon.shared.data.persistence.DatabaseHelper;
import cz.sytanor.android.tramon.shared.data.persistence.entity.LatLng;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;
import cz.sytanor.android.tramon.shared.data.persistence.enums.TransportStatus;
import cz.sytanor.android.tramon.shared.transportstate.domain.TransportState;
import cz.sytanor.android.tramon.transports.dataaccess.RoutePointsDao;
import cz.sytanor.android.tramon.transports.dataaccess.TransportStateDao;
import cz.sytanor.android.tramon.transports.domain.RoutePoints;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.sytanor.android.tramon.transports.platform.TransportsController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransportDaoTest {

  /**
   * Durations in milliseconds, the unit of System.currentTimeMillis and Calendar.getTimeInMillis
   * used for validFrom and validTo.
   */
  private static final long MINUTE = 60 * 1000L;
  private static final long HOUR = 60 * MINUTE;
  private static final long DAY = 24 * HOUR;

  @Before
  public void openDatabase() {
    // Runs before every test; the count assertions and the lookup of a missing id 42 rely on the
    // tables starting empty.
    DatabaseManager.initializeInstance(new DatabaseHelper(RuntimeEnvironment.getApplication()));
  }

  @Test
  public void savedTransportsComeBackUncompletedWithStateOrganizationRouteAndMessages() throws Exception {
    long now = System.currentTimeMillis();
    save(transport("active", now - HOUR, now + HOUR, TransportStatus.STARTED, "R1"),
        transport("done", now - HOUR, now + HOUR, TransportStatus.RETURN_FINISHED, "R1"),
        transport("old", now - 5 * DAY, now - 4 * DAY, TransportStatus.NONE, "R2"));

    // Only "active" qualifies: "done" has RETURN_FINISHED, and "old" ended four days ago, outside
    // the window.
    ArrayList<Transport> list = new TransportDao().findAllUncompleted();
    assertEquals(1, list.size());
    Transport t = list.get(0);
    assertEquals("active", t.getUuid());
    assertEquals("STARTED", t.getTransportState().getState());
    // organization and route attached as TransportsPresenter.loadTransports does
    assertEquals("Org R1", new OrganizationDao().findOneBy("regnum", t.getTransportOrganizationId()).getName());
    // Two points because the transport helper adds one outbound and one return point;
    // findAllBackWay yields only the return one, whose address is "active back".
    assertEquals(2, new RoutePointsDao().findAllBy("transportuuid", t.getUuid()).size());
    assertEquals("active back", new RoutePointsDao().findAllBackWay(t.getUuid()).get(0).getTextAddress());

    // Of the three saved messages only the one of the uncompleted transport comes back, with its
    // transport attached.
    ArrayList<Message> active = new MessageDao().findAllActive();
    assertEquals(1, active.size());
    assertEquals("active", active.get(0).getTransport().getUuid());
    // R1 is stored once
    assertEquals(2, new OrganizationDao().findAll().size());
  }

  @Test
  public void uncompletedSpansYesterdayToTomorrowAndDropsOnlyReturnFinished() throws Exception {
    long now = System.currentTimeMillis();
    // midnight(-1) is the start of yesterday and midnight(2) the end of tomorrow; each transport
    // below lies one minute inside or outside that span.
    long yesterday = midnight(-1);
    long afterTomorrow = midnight(2);
    // endsYesterday ends at 00:01 yesterday and is kept, endedBefore ends at 23:59 the day before
    // and is dropped, startsTomorrowNight starts at 23:59 tomorrow and is kept, startsLater starts
    // at 00:01 after tomorrow and is dropped.
    save(transport("endsYesterday", yesterday - DAY, yesterday + MINUTE, TransportStatus.NONE, "R"),
        transport("endedBefore", yesterday - DAY, yesterday - MINUTE, TransportStatus.NONE, "R"),
        transport("startsTomorrowNight", afterTomorrow - MINUTE, afterTomorrow + DAY, TransportStatus.NONE, "R"),
        transport("startsLater", afterTomorrow + MINUTE, afterTomorrow + DAY, TransportStatus.NONE, "R"),
        transport("finished", now - HOUR, now + HOUR, TransportStatus.FINISHED, "R"));

    ArrayList<String> uuids = new ArrayList<>();
    for (Transport t : new TransportDao().findAllUncompleted()) {
      uuids.add(t.getUuid());
    }
    // The expected order follows validFrom (two days ago, an hour ago, tomorrow 23:59), not the
    // save order, and FINISHED stays in while RETURN_FINISHED does not.
    assertEquals(Arrays.asList("endsYesterday", "finished", "startsTomorrowNight"), uuids);
  }

  @Test
  public void insertGivesIdBackAndUnknownIdFindsNothing() {
    TransportStateDao dao = new TransportStateDao();
    TransportState first = state(TransportStatus.NONE);
    TransportState second = state(TransportStatus.STARTED);
    // insert writes the new id onto the entity and also returns it.
    long id = dao.insert(first);
    assertEquals(id, first.getId());
    assertNotEquals(id, dao.insert(second));

    // Updating second must leave the first row's state untouched.
    second.setState(TransportStatus.PAUSED.name());
    dao.update(second);
    assertEquals("PAUSED", dao.findOneBy("id", second.getId()).getState());
    assertEquals("NONE", dao.findOneBy("id", id).getState());
    // second was inserted last, so one past its id has no row; the transport table holds nothing
    // in this test.
    assertNull(dao.findOneBy("id", second.getId() + 1));
    assertNull(new TransportDao().findOneBy("id", 42L));
  }

  @Test
  public void laterTransportsCountLeavesOutFinishedOnes() throws Exception {
    long later = midnight(3);
    save(transport("new", later, later + HOUR, TransportStatus.NONE, "R"),
        transport("returned", later, later + HOUR, TransportStatus.RETURN_FINISHED, "R"),
        transport("ended", later, later + HOUR, TransportStatus.FINISHED, "R"));
    // Both FINISHED and RETURN_FINISHED are left out here, unlike findAllUncompleted, which keeps
    // FINISHED.
    assertEquals(1, new TransportDao().countAllAvailable());
  }

  @Test
  public void startPlaceComesBackInDegrees() throws Exception {
    long now = System.currentTimeMillis();
    Transport t = transport("placed", now - HOUR, now + HOUR, TransportStatus.NONE, "R");
    t.setStartPlaceGps(new LatLng(50.0755, 14.4378));
    save(t);
    LatLng start = new TransportDao().findOneBy("uuid", "placed").getStartPlaceGps();
    // A tolerance of 1e-9 demands the same decimal degrees back, not a rounded value.
    assertEquals(50.0755, start.getLatitude(), 1e-9);
    assertEquals(14.4378, start.getLongitude(), 1e-9);
  }

  @Test
  public void aTransportEndingInJanuaryOfNextYearIsValidNow() throws Exception {
    Calendar january = Calendar.getInstance();
    // Noon on 2 January of next year; only these fields are set, so the milliseconds of the
    // current time remain. The end has a later year but an earlier month than now.
    january.set(january.get(Calendar.YEAR) + 1, Calendar.JANUARY, 2, 12, 0, 0);
    save(transport("intoNewYear", System.currentTimeMillis() - HOUR, january.getTimeInMillis(), TransportStatus.NONE, "R"));
    // isTransportValid takes the database id, so the transport is first looked up by uuid to
    // obtain it.
    assertTrue(new TransportDao().isTransportValid(new TransportDao().findOneBy("uuid", "intoNewYear").getId()));
  }

  private static void save(Transport... transports) throws Exception {
    // saveTransports takes an ArrayList, and Arrays.asList does not return java.util.ArrayList,
    // hence the copy; the controller gets null as its second argument.
    new TransportsController(RuntimeEnvironment.getApplication(), null).saveTransports(new ArrayList<>(Arrays.asList(transports)));
  }

  /**
   * The organization is named "Org <regNum>" and regNum is also the transport's organization id,
   * so transports sharing a regNum share one stored organization.
   */
  private static Transport transport(String uuid, long validFrom, long validTo, TransportStatus status, String regNum) {
    Transport t = new Transport();
    t.setUuid(uuid);
    t.setValidFrom(validFrom);
    t.setValidTo(validTo);
    t.setTransportState(state(status));
    Organization org = new Organization();
    org.setRegNum(regNum);
    org.setName("Org " + regNum);
    t.setOrganization(org);
    t.setTransportOrganizationId(regNum);
    Message message = new Message();
    message.setUuid("m-" + uuid);
    message.setTransportUuid(uuid);
    t.setMessagesList(Collections.singletonList(message));
    // Route point lists are mutable ArrayLists, while the message list is a fixed singleton list.
    t.setRoutePoints(new ArrayList<>(Collections.singletonList(point(uuid, false))));
    t.setReturnRoutePoints(new ArrayList<>(Collections.singletonList(point(uuid, true))));
    return t;
  }

  private static RoutePoints point(String uuid, boolean back) {
    RoutePoints rp = new RoutePoints();
    rp.setTransportUuid(uuid);
    rp.setReturnRoutePoint(back);
    // Addresses "<uuid> there" and "<uuid> back" let assertions tell the two legs apart.
    rp.setTextAddress(uuid + (back ? " back" : " there"));
    return rp;
  }

  private static TransportState state(TransportStatus status) {
    TransportState s = new TransportState();
    s.setState(status.name());
    return s;
  }

  /**
   * Start of the local day offset from today by days: 0 is today's midnight, 2 is the end of
   * tomorrow; Calendar.add carries over months and years.
   */
  private static long midnight(int days) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DATE, days);
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c.getTimeInMillis();
  }
}
