/*
 * Posts a single status-bar notification showing how many messages are unread, which opens
 * MessagesActivity when tapped. The fixed ID makes each call replace the earlier notification
 * rather than add another, so calling again with a new count only updates the text. The tap intent
 * is wrapped in a back stack built from MessagesActivity's declared parents.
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

public class MessagesNotification {

    public static void displayNotification(final Context context,final int msgsCount){
        // Also sent to the activity as the "notificationId" extra, so the opened activity receives
        // the ID of the notification that launched it.
        final int notificationIdOne = 111;
        final Notification.Builder mBuilder = new Notification.Builder(context);
        mBuilder.setContentTitle("Tramon: máte nové zprávy");
        // For msgsCount 4 the text ends in "4"; the count is not checked, so 0 or negative values
        // are shown as they are.
        mBuilder.setContentText("Počet nepročtených zpráv: " + msgsCount);
        mBuilder.setTicker("Explicit: New Message Received!");
        mBuilder.setSmallIcon(R.drawable.ic_email);
        mBuilder.setOngoing(true);
        mBuilder.setAutoCancel(true);
        final Intent resultIntent = new Intent(context, MessagesActivity.class);
        resultIntent.putExtra("notificationId", notificationIdOne);
        resultIntent.putExtra("filterAllCauseNotification", "");
        //This ensures that navigating backward from the Activity leads out of your app to the Home screen
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the back stack for the Intent
        stackBuilder.addParentStack(MessagesActivity.class);
        stackBuilder.addNextIntent(resultIntent);

        final PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager myNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        myNotificationManager.notify(
                notificationIdOne,
                mBuilder.build());
    }
}
