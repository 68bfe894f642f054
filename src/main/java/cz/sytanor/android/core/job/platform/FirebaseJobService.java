package cz.sytanor.android.core.job.platform;

import com.birbit.android.jobqueue.JobManager;

import cz.sytanor.android.tramon.TramonApplication;

import javax.inject.Inject;

/**
 * A subclass of {@link com.firebase.jobdispatcher.JobService} that can be added to your AndroidManifest to trigger
 * {@link JobManager} enqueue calls.
 */
public class FirebaseJobService extends FirebaseJobSchedulerService {

    @Inject
    JobManager jobManager;

    /**
     * Injection runs in the constructor, so the application component must exist before the system
     * creates this service.
     */
    public FirebaseJobService() {
        setupComponents();
    }

    @Override
    protected JobManager getJobManager() {
        return jobManager;
    }

    void setupComponents() {
        TramonApplication.getApp().component().inject(this);
    }
}
