// Stand-in for Firebase Cloud Messaging's service (FCM needs Google's servers and a Firebase
// project): the push host starts it with action com.google.firebase.MESSAGING_EVENT and the
// message as string extras; each message reaches onMessageReceived on a worker thread.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {

  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  public void onMessageReceived(RemoteMessage remoteMessage) {
  }

  @Override
  public int onStartCommand(Intent intent, int flags, final int startId) {
    // A null intent, or one with no extras, still gives an empty message here, while the Firebase
    // service ignores intents that are not message events.
    final Bundle extras = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
    executor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          onMessageReceived(new RemoteMessage(extras));
        } finally {
          stopSelf(startId);
        }
      }
    });
    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    executor.shutdown();
    super.onDestroy();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
