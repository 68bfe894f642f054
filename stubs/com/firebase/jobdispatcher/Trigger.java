// Stand-in for Firebase JobDispatcher (not served by any reachable registry): when a job runs.
package com.firebase.jobdispatcher;

public final class Trigger {

  public static final Trigger NOW = new Trigger();

  private Trigger() {
  }
}
