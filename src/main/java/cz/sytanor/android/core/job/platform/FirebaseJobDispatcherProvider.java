/*
 * Lazily builds one FirebaseJobDispatcher backed by a GooglePlayDriver and returns that same
 * instance on every call, so only the context passed on the first call is used to build it.
 */
package cz.sytanor.android.core.job.platform;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;

/**
 * Simple singleton holder
 */
public final class FirebaseJobDispatcherProvider {

    private static FirebaseJobDispatcher dispatcher;

    public static FirebaseJobDispatcher getInstance(Context context) {
        if (dispatcher == null) {
            dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
        }
        return dispatcher;
    }

    private FirebaseJobDispatcherProvider() {

    }
}
