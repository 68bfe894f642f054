/*
 * Checks that a REST job queued while the device is offline goes to the framework JobScheduler,
 * aimed at LollipopJobService with an any-network constraint, and runs only after a network
 * appears. A static latch shows when the job's body has run, and the two service classes must
 * share one JobManager.
 */
package cz.sytanor.android.core.job.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.birbit.android.jobqueue.JobManager;

import cz.sytanor.android.tramon.TestDevice;
import cz.sytanor.android.tramon.shared.rest.dataaccess.RestJob;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/** J21: the app's job queue waits for the network through the framework scheduler and LollipopJobService. */
@RunWith(RobolectricTestRunner.class)
public class JobQueueTest {

  /**
   * Static, with a count of one and never reset, so it records a single run per class load; Job
   * reaches it without any reference to the test.
   */
  static final CountDownLatch RAN = new CountDownLatch(1);

  static class Job extends RestJob<Boolean> {
    @Override
    public Boolean doRestCall() {
      RAN.countDown();
      return true;
    }
  }

  @Test
  public void networkJobIsScheduledForLollipopJobServiceAndRunsWhenOnline() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network the job cannot run at once, which is what forces it into the
    // scheduler.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    JobManager jobManager = Robolectric.buildService(LollipopJobService.class).create().get().getJobManager();
    // The Firebase service is only built, not created, yet must return the same JobManager, so
    // both services work one queue.
    assertSame(jobManager, Robolectric.buildService(FirebaseJobService.class).get().getJobManager());

    jobManager.addJobInBackground(new Job());
    JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    // Adding in the background is asynchronous, so the test idles the device for up to 5000 ms
    // until a pending job shows up.
    assertTrue(TestDevice.idleUntil(5000, () -> !scheduler.getAllPendingJobs().isEmpty()));
    JobInfo pending = scheduler.getAllPendingJobs().get(0);
    assertEquals(LollipopJobService.class.getName(), pending.getService().getClassName());
    assertEquals(JobInfo.NETWORK_TYPE_ANY, pending.getNetworkType());
    // The count is still one, so the job has not run while offline.
    assertEquals(1, RAN.getCount());

    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    // Besides setting connected Wi-Fi info, every callback registered on the connectivity manager
    // is told of a new network, so whichever one the queue listens to sees it.
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(ShadowNetwork.newInstance(1));
    }
    // The job then has up to 10 s to run its REST call and count down.
    assertTrue(RAN.await(10, TimeUnit.SECONDS));
  }
}
