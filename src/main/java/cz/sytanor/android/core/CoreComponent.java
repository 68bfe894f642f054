/*
 * Members-injection targets for the library's two job services; the application component T must
 * extend this interface so that those services can be filled in.
 */
package cz.sytanor.android.core;

import cz.sytanor.android.core.job.platform.FirebaseJobService;
import cz.sytanor.android.core.job.platform.LollipopJobService;

/**
 * What the library's own classes inject through CoreApplication.getApp().
 */
public interface CoreComponent {

    void inject(FirebaseJobService jobService);

    void inject(LollipopJobService jobService);
}
