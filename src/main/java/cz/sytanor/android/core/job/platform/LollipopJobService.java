package cz.sytanor.android.core.job.platform;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;

import cz.sytanor.android.tramon.TramonApplication;

import javax.inject.Inject;

/**
 * A subclass of {@link FrameworkJobSchedulerService} that can be added to your AndroidManifest to trigger
 * {@link JobManager} enqueue calls.
 */
public class LollipopJobService extends FrameworkJobSchedulerService {

    @Inject
    JobManager jobManager;

    /**
     * Injection runs in the constructor, so the application component must be ready before the
     * system instantiates this service.
     */
    public LollipopJobService() {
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
