/*
 * Checks that NavigActivity, started from an explicit component intent and driven through its
 * whole setup, ends with an injected presenter that getPresenter returns and that holds the
 * activity itself as its view.
 */
package cz.sytanor.android.tramon.navig.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J22: the navigation screen the manifest declares opens with its presenter injected. */
@RunWith(RobolectricTestRunner.class)
public class NavigActivityTest {

  @Test
  public void opensWithItsPresenterInjected() throws Exception {
    Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), NavigActivity.class.getName());
    // Resolving the component throws NameNotFoundException when the manifest does not declare the
    // activity, so an undeclared screen fails here.
    RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
    NavigActivity activity = Robolectric.buildActivity(NavigActivity.class, intent).setup().get();
    assertNotNull(activity.navigPresenter);
    assertSame(activity.navigPresenter, activity.getPresenter());
    assertSame(activity, activity.navigPresenter.getView());
  }
}
