// Stand-in for Firebase Instance ID's refresh service (it needs Google's servers and a Firebase
// project): starting it (action com.google.firebase.INSTANCE_ID_EVENT) runs onTokenRefresh on a
// worker thread.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

  public void onTokenRefresh() {
  }

  @Override
  public int onStartCommand(Intent intent, int flags, final int startId) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          onTokenRefresh();
        } finally {
          stopSelf(startId);
        }
      }
    }).start();
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
