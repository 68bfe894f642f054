/*
 * Connects Firebase JobDispatcher service callbacks to a job-queue FirebaseScheduler. A concrete
 * subclass supplies the JobManager. Each callback asks that manager for its scheduler and forwards
 * to it only when it is a FirebaseScheduler: onCreate registers the running service so the
 * scheduler can later call jobFinished, onDestroy clears it, and start and stop calls are
 * delegated. The JobManager must already hold a scheduler made by createSchedulerFor when the
 * system creates the service. Otherwise each callback logs an error, and start and stop report
 * false.
 */
package cz.sytanor.android.core.job.platform;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.log.JqLog;
import com.birbit.android.jobqueue.scheduling.Scheduler;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public abstract class FirebaseJobSchedulerService extends JobService {
    public static FirebaseScheduler createSchedulerFor(Context applicationContext,
            Class<? extends FirebaseJobSchedulerService> serviceClass) {
        // The abstract base class itself is rejected, because the dispatcher has to instantiate a
        // concrete subclass that supplies getJobManager.
        if (FirebaseJobSchedulerService.class == serviceClass) {
            throw new IllegalArgumentException("You must create a service that extends FirebaseJobSchedulerService");
        }

        // The scheduler keeps the application context rather than the caller's context, so it does
        // not retain a shorter-lived activity or service context.
        return new FirebaseScheduler(applicationContext.getApplicationContext(), serviceClass);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseScheduler scheduler = getScheduler();
        if (scheduler != null) {
            scheduler.setJobService(this);
        } else {
            JqLog.e("FcmScheduler has been created but it does not "
                    + "have a scheduler. You must initialize JobManager before the service is created.");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FirebaseScheduler scheduler = getScheduler();
        if (scheduler != null) {
            // Once cleared, a later onFinished on the scheduler finds no service, logs, and
            // returns instead of calling jobFinished on a destroyed service.
            scheduler.setJobService(null);
        } else {
            JqLog.e("FcmScheduler is being destroyed but it does not "
                    + "have a scheduler :/. You must initialize JobManager "
                    + "before the service is created.");
        }
    }

    @Override
    public boolean onStartJob(JobParameters job) {
        FirebaseScheduler scheduler = getScheduler();
        if (scheduler != null) {
            return scheduler.onStartJob(job);
        } else {
            JqLog.e("FcmScheduler has been triggered but it does not have a "
                    + "scheduler. You must initialize JobManager before the "
                    + "service is created.");
            // False tells the dispatcher that no work is running for this job.
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        FirebaseScheduler scheduler = getScheduler();
        if (scheduler != null) {
            return scheduler.onStopJob(job);
        } else {
            JqLog.e("FcmScheduler has been stopped but it does not have a "
                    + "scheduler. You must initialize JobManager before the "
                    + "service is created.");
            return false;
        }
    }

    /**
     * Returns null when the manager's scheduler is null or of another type, since instanceof is
     * false in both cases. Every caller null-checks the result.
     */
    private FirebaseScheduler getScheduler() {
        Scheduler scheduler = getJobManager().getScheduler();
        if (scheduler instanceof FirebaseScheduler) {
            return (FirebaseScheduler) scheduler;
        } else {
            JqLog.e("FcmScheduler has been created but the JobManager does not have a "
                    + "scheduler created by FcmScheduler.");
        }
        return null;
    }

    protected abstract JobManager getJobManager();
}
