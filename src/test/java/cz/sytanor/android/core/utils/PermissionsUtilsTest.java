/*
 * Checks the permission helpers against Robolectric's permission state. The check passes only when
 * every listed permission is granted, and a request reaches the activity with its code and list
 * unchanged. Grant results count as granted only when the array is non-empty and every entry is
 * granted.
 */
package cz.sytanor.android.core.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PermissionsUtilsTest {

    private static final String[] PERMS = {Manifest.permission.SEND_SMS, Manifest.permission.ACCESS_FINE_LOCATION};

    @Test
    public void checksAndRequestsAllPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMS);
        assertTrue(PermissionsUtils.hasPermissionsGranted(app, PERMS));
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Denying one of the two makes the result false, so every permission must be granted.
        assertFalse(PermissionsUtils.hasPermissionsGranted(app, PERMS));

        // setup brings the activity to resumed, so it can issue a permission request.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionsUtils.requestPermissions(activity, PERMS, 124);
        // Robolectric records the last request instead of showing a dialog, so the code and array
        // can be read back.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(124, request.requestCode);
        assertArrayEquals(PERMS, request.requestedPermissions);
    }

    @Test
    public void grantResultsAreAllGrantedOnlyWhenNoneIsDenied() {
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        // Each entry must equal PERMISSION_GRANTED; one denied result makes the whole answer
        // false.
        assertTrue(PermissionsUtils.areAllPermissionsGranted(new int[] {granted, granted}));
        assertFalse(PermissionsUtils.areAllPermissionsGranted(new int[] {granted, denied}));
        // A cancelled request comes back empty.
        assertFalse(PermissionsUtils.areAllPermissionsGranted(new int[0]));
    }
}
