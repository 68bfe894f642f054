// Stand-in for Firebase JobDispatcher (not served by any reachable registry): what runs the jobs.
package com.firebase.jobdispatcher;

public interface Driver {

  void schedule(Job job);
}
