/*
 * Declares no members and offers callers no behaviour.
 */
package cz.sytanor.android.core.utils;

public class DeviceUtils {

}
