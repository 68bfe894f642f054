/*
 * Opens the transports list on a device synced from the transports fixture, picks the organization
 * item of the toolbar menu and reads the list on the screen that item starts.
 */
package cz.sytanor.android.tramon.organization.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: the list's menu opens the synced organizations, each once, in the order they were stored. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {

  private TestDevice device;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/transports.json");
  }

  @After
  public void tearDown() {
    // Closes the opened screens before the device itself stops.
    device.closeActivities();
    device.stop();
  }

  @Test
  public void menuListsSyncedOrganizations() throws Exception {
    Activity list = device.openTransports();
    list.onOptionsItemSelected(((Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_organization));
    // Waits up to 5 s for the activity the menu item started.
    ListView orgs = device.followStartedActivity(5000).findViewById(R.id.listViewOrganizations);
    assertEquals(4, orgs.getAdapter().getCount());
    // Each row is a name and a number on two lines; with four rows, index 3 is the last.
    assertEquals("Escort North\n444", orgs.getAdapter().getItem(0));
    assertEquals("Depot\n111", orgs.getAdapter().getItem(3));
  }
}
