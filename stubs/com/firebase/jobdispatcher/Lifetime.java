// Stand-in for Firebase JobDispatcher (not served by any reachable registry): how long a job lives.
package com.firebase.jobdispatcher;

public final class Lifetime {

  public static final int UNTIL_NEXT_BOOT = 1;
  public static final int FOREVER = 2;

  private Lifetime() {
  }
}
