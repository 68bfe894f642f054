/*
 * Stores an object under a tag in a fresh activity's fragment manager, replaces it, and checks
 * that it is still returned after the activity is recreated. Lookups go by tag and report nothing
 * before any set, and the helper keeps a single fragment for the tag.
 */
package cz.sytanor.android.core.retainfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetainFragmentHelperTest {

    @Test
    public void keepsTheObjectInTheFragmentManagerAcrossRecreation() {
        // setup drives the activity through create, start and resume, so its fragment manager is
        // ready for transactions.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // Before any set, the tag finds nothing and the getter returns null instead of throwing.
        assertFalse(RetainFragmentHelper.isNotNull("retainFragment", fm));
        assertNull(RetainFragmentHelper.getObjectOrNull("retainFragment", fm));

        Object first = new Object();
        RetainFragmentHelper.setObject("retainFragment", fm, first);
        assertTrue(RetainFragmentHelper.isNotNull("retainFragment", fm));
        assertSame(first, RetainFragmentHelper.getObjectOrNull("retainFragment", fm));

        // A second object replaces the first in the same fragment.
        Object second = new Object();
        RetainFragmentHelper.setObject("retainFragment", fm, second);
        assertEquals(1, fm.getFragments().size());
        // An unknown tag still gives null, so objects are keyed by tag.
        assertNull(RetainFragmentHelper.getObjectOrNull("other", fm));

        // Recreation destroys and rebuilds the activity; the object survives only if its fragment
        // is retained, and it is read back through the new activity's manager.
        controller.recreate();
        FragmentManager recreated = controller.get().getSupportFragmentManager();
        assertSame(second, RetainFragmentHelper.getObjectOrNull("retainFragment", recreated));
    }
}
