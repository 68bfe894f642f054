/*
 * Posts a notification for one new message that shows the message text and opens MessagesActivity
 * through a parent-based back stack when tapped. Its fixed ID and request code differ from those
 * of the unread-count notification. A new message therefore replaces only an earlier new-message
 * notification and leaves the count notification in place. Auto-cancel removes it once it is
 * tapped.
 */
package cz.sytanor.android.tramon.shared.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.messages.ui.MessagesActivity;
import cz.sytanor.android.tramon.shared.data.persistence.entity.Message;

/**
 * If you have already message to transport
 */
public class NewMessageNotification {

    public static void displayNotification(final Context context, Message message){
        final int notificationTransport = 333;
        final Notification.Builder mBuilder = new Notification.Builder(context);
        mBuilder.setContentTitle("Tramon: máte novú zprávu");
        // A null message still produces a notification: its text becomes the prefix followed by "
        // null" instead of failing on getText().
        if (message != null) {
            mBuilder.setContentText("Zpráva: " + message.getText());
        } else {
            mBuilder.setContentText("Zpráva: " + " null");
        }
        mBuilder.setSmallIcon(R.drawable.ic_email);
        // Not ongoing, so the user can swipe it away, unlike the unread-count notification.
        mBuilder.setOngoing(false);
        mBuilder.setAutoCancel(true);
        final Intent resultIntent = new Intent(context, MessagesActivity.class);
        resultIntent.putExtra("notificationId", notificationTransport);
        //This ensures that navigating backward from the Activity leads out of your app to the Home screen
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the back stack for the Intent
        stackBuilder.addParentStack(MessagesActivity.class);
        stackBuilder.addNextIntent(resultIntent);

        // Its own request code, so the unread-count notification's intent (code 0) is not reused
        final PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(notificationTransport, PendingIntent.FLAG_ONE_SHOT);
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager myNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // ID 333 keeps successive messages in one notification slot, so only the latest message's
        // text is shown.
        myNotificationManager.notify(
                notificationTransport,
                mBuilder.build());
    }
}
