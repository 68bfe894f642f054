// Stand-in for Crashlytics (Fabric's crash reporter, not served by any reachable registry): a kit
// that reports nothing; crashes stay in the system log.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
