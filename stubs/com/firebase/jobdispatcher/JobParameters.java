// Stand-in for Firebase JobDispatcher (not served by any reachable registry): a running job's tag
// and extras.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public class JobParameters {

  private final String tag;
  private final Bundle extras;

  JobParameters(String tag, Bundle extras) {
    this.tag = tag;
    this.extras = extras;
  }

  public String getTag() {
    return tag;
  }

  public Bundle getExtras() {
    return extras;
  }
}
