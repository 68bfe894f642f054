// Stand-in for Firebase JobDispatcher (not served by any reachable registry): hands jobs to its
// driver, which runs them at once.
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {

  private final Driver driver;

  public FirebaseJobDispatcher(Driver driver) {
    this.driver = driver;
  }

  public Job.Builder newJobBuilder() {
    return new Job.Builder();
  }

  public int schedule(Job job) {
    driver.schedule(job);
    // Always reports 0, the library's success code, whatever the driver does.
    return 0;
  }

  /**
   * Jobs have already run when scheduled, so there is nothing left to cancel.
   */
  public int cancelAll() {
    return 0;
  }
}
