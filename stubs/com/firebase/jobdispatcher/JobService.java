// Stand-in for Firebase JobDispatcher's JobService (not served by any reachable registry): started
// by GooglePlayDriver with the job's tag and extras, it hands them to onStartJob.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class JobService extends Service {

  static final String EXTRA_TAG = "com.firebase.jobdispatcher.tag";
  static final String EXTRA_EXTRAS = "com.firebase.jobdispatcher.extras";

  public abstract boolean onStartJob(JobParameters job);

  public abstract boolean onStopJob(JobParameters job);

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      Bundle extras = intent.getBundleExtra(EXTRA_EXTRAS);
      // The returned flag is ignored and onStopJob is never called. In the library, returning true
      // keeps the job running until jobFinished is called.
      onStartJob(new JobParameters(intent.getStringExtra(EXTRA_TAG),
          extras != null ? extras : new Bundle()));
    }
    return START_NOT_STICKY;
  }

  /**
   * A job that asks to be rescheduled is started again at once.
   */
  public final void jobFinished(JobParameters job, boolean needsReschedule) {
    if (needsReschedule) {
      startService(new Intent(this, getClass())
          .putExtra(EXTRA_TAG, job.getTag())
          .putExtra(EXTRA_EXTRAS, job.getExtras()));
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
