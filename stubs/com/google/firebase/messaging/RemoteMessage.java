// Stand-in for Firebase Cloud Messaging's RemoteMessage (FCM needs Google's servers and a Firebase
// project): a push message read from the extras the push host starts the service with.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

  static final String KEY_FROM = "from";
  static final String KEY_NOTIFICATION_BODY = "gcm.notification.body";

  private final String from;
  private final Map<String, String> data = new HashMap<>();
  private final Notification notification;

  /**
   * "from" is the sender, "gcm.notification.body" a notification's text, every other string extra
   * is data.
   */
  RemoteMessage(Bundle extras) {
    from = extras.getString(KEY_FROM);
    String body = extras.getString(KEY_NOTIFICATION_BODY);
    notification = body != null ? new Notification(body) : null;
    for (String key : extras.keySet()) {
      Object value = extras.get(key);
      // Keys that start with google., and collapse_key or message_type, stay in the data here,
      // while the Firebase class leaves them out of getData.
      if (value instanceof String && !key.equals(KEY_FROM) && !key.startsWith("gcm.")) {
        data.put(key, (String) value);
      }
    }
  }

  public String getFrom() {
    return from;
  }

  public Map<String, String> getData() {
    return data;
  }

  public Notification getNotification() {
    return notification;
  }

  public static class Notification {
    private final String body;

    Notification(String body) {
      this.body = body;
    }

    public String getBody() {
      return body;
    }
  }
}
