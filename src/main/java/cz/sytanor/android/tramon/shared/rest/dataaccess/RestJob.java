/*
 * Base job for REST calls run through the android-priority-jobqueue library. The constructor gives
 * every such job top priority, a network requirement, persistence and a shared group. REST jobs
 * therefore wait for connectivity and run one at a time within the queue. Subclasses supply
 * doRestCall, which onRun executes.
 */
package cz.sytanor.android.tramon.shared.rest.dataaccess;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.io.IOException;

public abstract class RestJob<T> extends Job {

    public static final String JOB_GROUP_REST = "REST_JOB_GROUP";
    public static final int PRIORITY = Integer.MAX_VALUE;


    protected RestJob() {
        // Persisted jobs are serialized by the queue, so subclass fields must survive
        // serialization.
        super(new Params(PRIORITY).requireNetwork().groupBy(JOB_GROUP_REST).persist());
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        // REST call results are ignored
        doRestCall();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // An error occurred in onRun.
        // Return value determines whether this job should retry running (depending on retry limit)
        // or cancel.
        return null;
    }

    public abstract T doRestCall() throws IOException;
}
