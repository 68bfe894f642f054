/*
 * A job-queue Scheduler that turns each SchedulerConstraint into a Firebase JobDispatcher job and
 * back. request builds a job tagged with the constraint's uuid, with a mapped network constraint,
 * an immediate trigger and a forever lifetime, and stores the constraint's fields in the job
 * extras. When the dispatcher runs the service, onStartJob rebuilds the constraint with
 * fromBundle, attaches the JobParameters as its data and hands it to the base class start.
 * onFinished later reads those parameters back to call jobFinished on the service registered
 * through setJobService.
 */
package cz.sytanor.android.core.job.platform;

import android.content.Context;
import android.os.Bundle;

import com.birbit.android.jobqueue.log.JqLog;
import com.birbit.android.jobqueue.network.NetworkUtil;
import com.birbit.android.jobqueue.scheduling.Scheduler;
import com.birbit.android.jobqueue.scheduling.SchedulerConstraint;
import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.Trigger;

import java.util.UUID;

public class FirebaseScheduler extends Scheduler {
    /**
     * These keys are written by toPersistentBundle and read by fromBundle, so both must keep the
     * same names.
     */
    private static final String KEY_UUID = "uuid";
    private static final String KEY_NETWORK_STATUS = "networkStatus";
    private static final String KEY_DELAY = "delay";
    private static final String KEY_DEADLINE = "keyDeadline";

    private FirebaseJobDispatcher jobDispatcher;
    final Class<? extends FirebaseJobSchedulerService> serviceClass;
    /**
     * Null whenever no service instance is alive. FirebaseJobSchedulerService sets it in onCreate
     * and clears it in onDestroy.
     */
    private FirebaseJobSchedulerService jobService;
    private Context context;

    FirebaseScheduler(Context context, Class<? extends FirebaseJobSchedulerService> serviceClass) {
        this.serviceClass = serviceClass;
        this.context = context;
    }

    void setJobService(FirebaseJobSchedulerService jobService) {
        this.jobService = jobService;
    }

    public Context getApplicationContext() {
        return context;
    }

    FirebaseJobDispatcher getJobDispatcher() {
        if (jobDispatcher == null) {
            jobDispatcher = FirebaseJobDispatcherProvider.getInstance(getApplicationContext());
        }
        return jobDispatcher;
    }

    @Override
    public void request(SchedulerConstraint constraint) {
        if (JqLog.isDebugEnabled()) {
            JqLog.d("[Firebase Scheduler] creating FCM wake up request for %s", constraint);
        }
        FirebaseJobDispatcher jobDispatcher = getJobDispatcher();
        // The job fires with Trigger.NOW. The constraint's delay and deadline travel only inside
        // the extras bundle.
        Job.Builder builder = jobDispatcher
                .newJobBuilder()
                .setConstraints(toNetworkState(constraint.getNetworkStatus()))
                .setTag(constraint.getUuid())
                .setLifetime(Lifetime.FOREVER)
                .setService(serviceClass)
                .setTrigger(Trigger.NOW)
                .setExtras(toPersistentBundle(constraint));

        jobDispatcher.schedule(builder.build());
    }

    /**
     * UNMETERED maps to ON_UNMETERED_NETWORK. DISCONNECTED and METERED both map to ON_ANY_NETWORK.
     * Any other value is logged and also yields ON_ANY_NETWORK.
     */
    private static int toNetworkState(int networkState) {
        switch (networkState) {
            case NetworkUtil.DISCONNECTED:
                return Constraint.ON_ANY_NETWORK;
            case NetworkUtil.METERED:
                return Constraint.ON_ANY_NETWORK;
            case NetworkUtil.UNMETERED:
                return Constraint.ON_UNMETERED_NETWORK;
            default:
                JqLog.e("unknown network status %d. Defaulting to CONNECTED", networkState);
                return Constraint.ON_ANY_NETWORK;
        }
    }

    @Override
    public void onFinished(SchedulerConstraint constraint, boolean reschedule) {
        JqLog.d("[Firebase Scheduler] on finished job %s. reschedule:%s", constraint, reschedule);
        // The field is copied to a local so the null check and the jobFinished call use the same
        // reference even if setJobService runs in between.
        FirebaseJobSchedulerService service = jobService;
        if (service == null) {
            JqLog.e("[Firebase Scheduler] scheduler onFinished is called but i don't have a job service");
            return;
        }
        Object data = constraint.getData();
        // onStartJob stores the JobParameters as the constraint's data. Without them the
        // dispatcher cannot be told the job ended, so this branch only logs.
        if (data instanceof JobParameters) {
            JobParameters jobParameters = (JobParameters) data;
            service.jobFinished(jobParameters, reschedule);
        } else {
            JqLog.e("[Firebase Scheduler] cannot obtain the job parameters");
        }
    }

    @Override
    public void cancelAll() {
        JqLog.d("[Firebase Scheduler] cancel all");
        getJobDispatcher().cancelAll();
    }

    static Bundle toPersistentBundle(SchedulerConstraint constraint) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_UUID, constraint.getUuid());
        bundle.putInt(KEY_NETWORK_STATUS, constraint.getNetworkStatus());
        bundle.putLong(KEY_DELAY, constraint.getDelayInMs());
        // The deadline is optional and its key is written only when present, so fromBundle can
        // tell an absent deadline from a set one.
        Long deadlineInMs = constraint.getOverrideDeadlineInMs();
        if (deadlineInMs != null) {
            bundle.putLong(KEY_DEADLINE, deadlineInMs);
        }
        return bundle;
    }

    static SchedulerConstraint fromBundle(Bundle bundle) {
        // A bundle without a uuid gets a random one, so the rebuilt constraint always has an id.
        SchedulerConstraint fcmConstraint = new SchedulerConstraint(bundle.getString(KEY_UUID));
        if (fcmConstraint.getUuid() == null) {
            fcmConstraint.setUuid(UUID.randomUUID().toString());
        }
        // Missing values default to DISCONNECTED for network and 0 ms for delay.
        fcmConstraint.setNetworkStatus(bundle.getInt(KEY_NETWORK_STATUS, NetworkUtil.DISCONNECTED));
        fcmConstraint.setDelayInMs(bundle.getLong(KEY_DELAY, 0));
        if (bundle.containsKey(KEY_DEADLINE)) {
            fcmConstraint.setOverrideDeadlineInMs(bundle.getLong(KEY_DEADLINE, Long.MAX_VALUE));
        }
        return fcmConstraint;
    }

    boolean onStartJob(JobParameters jobParameters) {
        SchedulerConstraint constraint = fromBundle(jobParameters.getExtras());
        JqLog.d("[Firebase Scheduler] start job %s %s", constraint, jobParameters.getTag());
        constraint.setData(jobParameters);
        // The base class result is returned as the dispatcher's "work still running" answer.
        return start(constraint);
    }

    boolean onStopJob(JobParameters jobParameters) {
        // The rebuilt constraint carries no JobParameters data, unlike the one built in
        // onStartJob.
        SchedulerConstraint constraint = fromBundle(jobParameters.getExtras());
        return stop(constraint);
    }
}
