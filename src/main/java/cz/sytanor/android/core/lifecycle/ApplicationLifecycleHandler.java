/*
 * Counts created and started activities to turn per-activity callbacks into application-wide
 * events for one optional listener. The created count going from 0 to 1 fires onApplicationCreate,
 * and dropping back to 0 fires onApplicationDestroy. The started count doing the same fires
 * onApplicationForegrounded and onApplicationBackgrounded with the triggering activity. Both
 * counters update even when the listener is null.
 */
package cz.sytanor.android.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private ApplicationLifecycleListener mAppLifecycleListener;

    private int mCreatedActivityCount;
    private int mStartedActivityCount;

    public ApplicationLifecycleHandler(ApplicationLifecycleListener appLifecycleListener) {
        this.mAppLifecycleListener = appLifecycleListener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Post-increment compares the old value: the first activity sees 0, fires the event, and
        // leaves the count at 1.
        if (mCreatedActivityCount++ == 0 && (mAppLifecycleListener != null)) {
            mAppLifecycleListener.onApplicationCreate();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (--mCreatedActivityCount == 0 && (mAppLifecycleListener != null)) {
            mAppLifecycleListener.onApplicationDestroy();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (mStartedActivityCount++ == 0 && (mAppLifecycleListener != null)) {
            mAppLifecycleListener.onApplicationForegrounded(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Example: with one activity, starting it raises the started count to 1. Stopping it drops
        // the count to 0 while the created count is still 1, so backgrounded fires.
        if (--mStartedActivityCount == 0 && (mAppLifecycleListener != null && mCreatedActivityCount > 0)) {
            mAppLifecycleListener.onApplicationBackgrounded(activity);
        }
    }
}
