/*
 * Checks the About screen. After openTransports reaches the transports list, selecting
 * action_about from the toolbar menu must start an activity whose version field reads "Verze" plus
 * the build's version name. The first child of that field's parent must read the app's name.
 */
package cz.sytanor.android.tramon.about;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import cz.sytanor.android.tramon.BuildConfig;
import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.TestDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: the list's menu opens the app's name and version. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

  private TestDevice device;

  @Before
  public void setUp() throws Exception {
    device = TestDevice.start("/dispatchserver/transports.json");
  }

  @After
  public void tearDown() {
    device.closeActivities();
    device.stop();
  }

  @Test
  public void menuShowsNameAndVersion() throws Exception {
    Activity list = device.openTransports();
    list.onOptionsItemSelected(((Toolbar) list.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_about));
    Activity about = device.followStartedActivity(5000);
    assertEquals("Verze " + BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.textViewVersion)).getText().toString());
    // The name has no id of its own, so it is found as the first child of the version field's
    // parent.
    assertEquals("Tramon", ((TextView) ((android.view.ViewGroup) about.findViewById(R.id.textViewVersion).getParent()).getChildAt(0)).getText().toString());
  }
}
