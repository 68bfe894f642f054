/*
 * Callbacks for application-wide lifecycle transitions, fired by ApplicationLifecycleHandler from
 * its created and started activity counts.
 */
package cz.sytanor.android.core.lifecycle;

import android.app.Activity;

/**
 * Listener interface for application lifecycle
 */
public interface ApplicationLifecycleListener {

    void onApplicationCreate();

    void onApplicationDestroy();

    void onApplicationForegrounded(Activity activity);

    void onApplicationBackgrounded(Activity activity);

}
