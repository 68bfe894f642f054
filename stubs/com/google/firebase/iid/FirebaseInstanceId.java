// Stand-in for Firebase Instance ID (it needs Google's servers and a Firebase project): the token
// is a random id made once per installation and kept in the app's preferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {

  private static FirebaseInstanceId instance;

  private final SharedPreferences prefs;

  private FirebaseInstanceId(Context context) {
    prefs = context.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
  }

  /**
   * Like the real one it takes no context, so it finds the running application itself.
   */
  public static synchronized FirebaseInstanceId getInstance() {
    if (instance == null) {
      try {
        Context app = (Context) Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null);
        instance = new FirebaseInstanceId(app);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No running application", e);
      }
    }
    return instance;
  }

  /**
   * This stub never returns null, while the Firebase method returns null until a token has been
   * fetched and then starts fetching one.
   */
  public synchronized String getToken() {
    String token = prefs.getString("token", null);
    if (token == null) {
      token = UUID.randomUUID().toString();
      prefs.edit().putString("token", token).apply();
    }
    return token;
  }
}
