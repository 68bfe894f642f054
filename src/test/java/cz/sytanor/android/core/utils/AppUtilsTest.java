/*
 * Sets the package's version name through Robolectric and checks that it reads back and splits
 * into integer parts, that no parts give an empty array, and that a non-numeric part throws.
 */
package cz.sytanor.android.core.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUtilsTest {

    @Test
    public void versionNameSplitsIntoNumbersAsTheUpdateCheckReadsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // getAppVersionName reads the shadow's mutable PackageInfo, so changing versionName here
        // is enough.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.4.12";

        String versionName = AppUtils.getAppVersionName(app);
        assertEquals("1.4.12", versionName);
        // The dot is escaped because split takes a regular expression, in which a bare dot matches
        // every character.
        assertArrayEquals(new int[] {1, 4, 12}, ArrayUtils.stringArrayToIntArray(versionName.split("\\.")));
        assertArrayEquals(new int[0], ArrayUtils.stringArrayToIntArray(new String[0]));
        try {
            // This splits into "1" and "4-beta", and the second cannot be parsed as an int.
            ArrayUtils.stringArrayToIntArray("1.4-beta".split("\\."));
            fail("a part that is not a number");
        } catch (NumberFormatException expected) {
            // AppUpdateController logs this and skips the update check.
        }
    }
}
