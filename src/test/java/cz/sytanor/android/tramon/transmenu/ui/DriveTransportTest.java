/*
 * Drives one transport through its states from the transport menu: start, technical break, resume
 * and finish, then the start and finish of the return leg. Each change is confirmed in a dialog.
 * The change helper first waits until the test server has recorded the pushed state, then waits
 * until the local state table matches, so the server-first order is checked at every step. Other
 * tests check that a second transport can't start while one runs, and that a change the stopped
 * server never receives leaves the local state as it was. A further test checks that the return
 * leg's end distance is measured to the return destination. The fields hash and menu are shared by
 * the helpers and must be set before those helpers run.
 */
package cz.sytanor.android.tramon.transmenu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.shared.data.persistence.dao.TransportDao;
import cz.sytanor.android.tramon.shared.location.platform.LocationController;
import cz.sytanor.android.tramon.shared.location.platform.LocationService;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.sytanor.android.tramon.transports.dataaccess.TransportStateDao;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TransportDirectionType;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TransportStateType;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTramonRequest;
import cz.sytanor.xsd.schema.tramon_mobile_schema.TrmTransportState;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J7: from a row of the list, the transport is driven there and back; the server hears each change first. */
@RunWith(RobolectricTestRunner.class)
public class DriveTransportTest {

  /**
   * Uuids of transports in the transports fixture; change always expects its pushes to name DRIVE.
   */
  private static final String DRIVE = "0b7c2f64-52a4-4a63-9d3e-5d6f1b2a7c01";
  private static final String OTHER = "0b7c2f64-52a4-4a63-9d3e-5d6f1b2a7c02";
  private static final String PAUSED = "0b7c2f64-52a4-4a63-9d3e-5d6f1b2a7c05";

  private TestDevice device;
  private String hash;
  private FragmentActivity menu;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/transports.json");
    // the data's paused transport was finished on this phone, so none runs when a test starts
    lastState(device, PAUSED, TransportDirectionType.TRANSPORT, TransportStateType.FINISHED);
  }

  @After
  public void tearDown() {
    device.closeActivities();
    device.stop();
  }

  @Test
  public void startBreakResumeEndThenReturnLegEachSentToServerFirst() throws Exception {
    FragmentActivity list = (FragmentActivity) device.openTransports();
    // The hash token is the key under which the test server keeps this device's pushes. change
    // reads the pushes through it, so it must be set before any change call.
    hash = device.prefs().getString("HASH_TOKEN", null);
    RecyclerView rv = list.findViewById(R.id.recyclerViewTransport);
    // Row 2 is the DRIVE transport, whose route runs from Hospital to Clinic.
    TestDevice.tapRow(rv, 2);
    menu = (FragmentActivity) device.followStartedActivity(5000);
    assertEquals("Hospital", ((TextView) menu.findViewById(R.id.textViewStartPlace)).getText().toString());
    assertEquals("Clinic", ((TextView) menu.findViewById(R.id.textViewEndPlace)).getText().toString());
    // Before a start, the end button is hidden; it appears once the transport runs.
    assertEquals(View.GONE, button(R.id.buttonEnd).getVisibility());
    // at the start of the route, 10 km from its finish
    Location here = new Location("gps");
    here.setLatitude(50.0755);
    here.setLongitude(14.4378);
    // The last location is stored before any end is requested, so the end dialog can state the
    // distance to the finish.
    new LocationController(device.prefs(), null).setLastLocation(here);

    // Clearing earlier services makes the next started service the one the start triggers.
    shadowOf(device.app).clearStartedServices();
    change(R.id.buttonStart, "TRANSPORT RUNNING", "STARTED");
    Intent location = shadowOf(device.app).getNextStartedService();
    assertEquals(LocationService.class.getName(), location.getComponent().getClassName());
    // The start must launch the location service with the send-location flag set.
    assertTrue(location.getBooleanExtra("ext_send_loc", false));
    assertEquals(View.GONE, button(R.id.buttonStart).getVisibility());
    assertEquals(View.VISIBLE, button(R.id.buttonEnd).getVisibility());

    change(R.id.buttonTechnicalBreak, "TRANSPORT PAUSED", "PAUSED");
    assertEquals(menu.getString(R.string.stop_technical_break), button(R.id.buttonTechnicalBreak).getText().toString());
    // During a break the end button stays in place but can't be clicked.
    assertFalse(button(R.id.buttonEnd).isClickable());
    change(R.id.buttonTechnicalBreak, "TRANSPORT RUNNING", "UNPAUSED");
    // Ending asks first, and a second dialog states the distance. The stored point is 10 km from
    // the Clinic, and the distance is shown to one decimal.
    assertEquals("Ve vzdálenosti 10.0 km od cíle", endAsksWithDistance());
    // Id 0 makes change confirm the distance dialog that is already open instead of clicking a
    // button.
    change(0, "TRANSPORT FINISHED", "FINISHED");
    assertEquals(menu.getString(R.string.start_back_way), button(R.id.buttonStart).getText().toString());

    // After the outward finish, the start button begins the return leg, which is sent with
    // direction RETURN.
    change(R.id.buttonStart, "RETURN RUNNING", "RETURN_STARTED");
    assertEquals(menu.getString(R.string.stop_back_way), button(R.id.buttonEnd).getText().toString());
    endAsksWithDistance();
    change(0, "RETURN FINISHED", "RETURN_FINISHED");
    // Finishing the return leg broadcasts stopSelf and closes the menu.
    assertTrue(shadowOf(device.app).getBroadcastIntents().stream().anyMatch(i -> "stopSelf".equals(i.getAction())));
    assertTrue(menu.isFinishing());
  }

  @Test
  public void aSecondStartIsRefusedAndAChangeTheServerMissesStaysUndone() throws Exception {
    device.openTransports();
    hash = device.prefs().getString("HASH_TOKEN", null);
    menu = open(DRIVE);
    change(R.id.buttonStart, "TRANSPORT RUNNING", "STARTED");
    menu = open(OTHER);
    click(R.id.buttonStart);
    // With DRIVE running, the start of OTHER is confirmed but refused with a toast.
    assertEquals("Transport can not be started, there is another started transport", ShadowToast.getTextOfLatestToast());
    // The condition never holds, so this idles a full second, giving any late push time to land
    // before the counts are read.
    TestDevice.idleUntil(1000, () -> false);
    assertEquals("NONE", state(OTHER));
    // Exactly two pushes exist: the FINISHED state placed in setUp for the paused transport, and
    // DRIVE's start. The refused start adds none.
    assertEquals("the setup's and the start", 2, device.server.device(hash).stateChanges.size());

    // With the server stopped, the pause can't be recorded. The local state must stay STARTED and
    // the button must still offer a break.
    device.server.stop();
    menu = open(DRIVE);
    click(R.id.buttonTechnicalBreak);
    TestDevice.idleUntil(2000, () -> false);
    assertEquals("STARTED", state(DRIVE));
    assertEquals(menu.getString(R.string.trans_menu_technical_break), button(R.id.buttonTechnicalBreak).getText().toString());
  }

  @Test
  public void aStartIsRefusedWhileAnotherRunsAfterABreak() throws Exception {
    device.openTransports();
    hash = device.prefs().getString("HASH_TOKEN", null);
    menu = open(DRIVE);
    change(R.id.buttonStart, "TRANSPORT RUNNING", "STARTED");
    change(R.id.buttonTechnicalBreak, "TRANSPORT PAUSED", "PAUSED");
    // After a pause and resume the stored state is UNPAUSED, which must still block the start of
    // another transport.
    change(R.id.buttonTechnicalBreak, "TRANSPORT RUNNING", "UNPAUSED");
    menu = open(OTHER);
    click(R.id.buttonStart);
    assertEquals("Transport can not be started, there is another started transport", ShadowToast.getTextOfLatestToast());
    TestDevice.idleUntil(1000, () -> false);
    assertEquals("NONE", state(OTHER));
  }

  @Test
  public void theReturnLegsEndMeasuresToTheReturnLegsDestination() throws Exception {
    // The server's last state has DRIVE running on its return leg, so the menu opens on that leg.
    lastState(device, DRIVE, TransportDirectionType.RETURN, TransportStateType.RUNNING);
    device.openTransports();
    menu = open(DRIVE);
    // at the Hospital, where the return leg ends and the outward leg starts, 10 km from the Clinic
    Location here = new Location("gps");
    here.setLatitude(50.0755);
    here.setLongitude(14.4378);
    new LocationController(device.prefs(), null).setLastLocation(here);
    // The return leg ends at the Hospital, where the phone is, so the distance is 0.0 km rather
    // than the 10 km to the Clinic.
    assertEquals("Ve vzdálenosti 0.0 km od cíle", endAsksWithDistance());
  }

  /** The server holds this as the phone's last state of the transport, as one sent before a reinstall. */
  public static void lastState(TestDevice device, String uuid, TransportDirectionType direction, TransportStateType value) {
    TrmTransportState state = new TrmTransportState();
    state.setDirection(direction);
    state.setState(value);
    TrmTramonRequest.PushState push = new TrmTramonRequest.PushState();
    push.setTransportUuid(UUID.fromString(uuid));
    push.setState(state);
    // register(false) returns the key under which the server keeps this device's pushes. The
    // pushed state is appended there and is counted with every later push.
    device.server.device(device.register(false)).stateChanges.add(push);
  }

  private FragmentActivity open(String uuid) throws Exception {
    device.closeActivities();
    // The menu is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK because
    // there is no calling activity.
    device.app.startActivity(new Intent(device.app, TransportMenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra("ext_transport_id", new TransportDao().findOneBy("uuid", uuid).getId()));
    return (FragmentActivity) device.followStartedActivity(1000);
  }

  /** Confirms the button's dialog; the server records the change, then the local state follows. */
  private void change(int buttonId, String sent, String stored) {
    // The push count taken before the action is the index of the new push, so get(before) reads
    // exactly the change this call caused.
    int before = device.server.device(hash).stateChanges.size();
    if (buttonId != 0) {
      click(buttonId);
    } else {
      confirm();
    }
    // Waits up to 5 s for the server to record the push before checking the local state. A local
    // change with no server record therefore fails here.
    assertTrue(TestDevice.idleUntil(5000, () -> device.server.device(hash).stateChanges.size() > before));
    TrmTramonRequest.PushState push = device.server.device(hash).stateChanges.get(before);
    assertEquals(DRIVE, push.getTransportUuid().toString());
    // Direction and state are joined with a space; for example TRANSPORT and RUNNING give
    // "TRANSPORT RUNNING".
    assertEquals(sent, push.getState().getDirection() + " " + push.getState().getState());
    // Stored names can differ from sent ones. For example, a TRANSPORT RUNNING sent after a break
    // is stored as UNPAUSED.
    assertTrue(TestDevice.idleUntil(5000, () -> stored.equals(state(DRIVE))));
    // A final idle lets the menu update its buttons for the new state before the caller checks
    // them.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void click(int buttonId) {
    button(buttonId).performClick();
    confirm();
  }

  /**
   * Ending takes two dialogs. The first is confirmed; the second is left open and its first
   * content line, the distance, is returned.
   */
  private String endAsksWithDistance() {
    button(R.id.buttonEnd).performClick();
    confirm();
    MaterialDialog second = dialog();
    return second.getContentView().getText().toString().split("\n")[0];
  }

  private void confirm() {
    // Idling before the click lets the dialog show; idling after it runs the work the click posts.
    shadowOf(Looper.getMainLooper()).idle();
    dialog().getActionButton(DialogAction.POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private MaterialDialog dialog() {
    shadowOf(Looper.getMainLooper()).idle();
    // Menu dialogs are DialogFragments tagged "dialog"; the dialog inside one is cast to a
    // MaterialDialog.
    return (MaterialDialog) ((DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
  }

  private Button button(int id) {
    return menu.findViewById(id);
  }

  private static String state(String uuid) {
    Transport t = new TransportDao().findOneBy("uuid", uuid);
    // The state lives in a separate row, found by the transport's state list id. Its name, such as
    // "STARTED", is what change compares.
    return new TransportStateDao().findOneBy("id", t.getStateListId()).getState();
  }
}
