// Stand-in for Firebase JobDispatcher's Google Play driver (the library is not served by any
// reachable registry and Google Play services are absent): starts the job's service at once.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

public class GooglePlayDriver implements Driver {

  private final Context context;

  public GooglePlayDriver(Context context) {
    this.context = context.getApplicationContext();
  }

  @Override
  public void schedule(Job job) {
    Intent intent = new Intent(context, job.service)
        .putExtra(JobService.EXTRA_TAG, job.tag)
        .putExtra(JobService.EXTRA_EXTRAS, job.extras);
    context.startService(intent);
  }
}
