/*
 * Posts a warning notification that the device has left the route, giving the distance in meters
 * with a custom sound and a one-second vibration. It sets no content intent, so tapping it opens
 * no screen.
 */
package cz.sytanor.android.tramon.shared.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import cz.sytanor.android.tramon.R;

public class RunOutRouteNotification {

    /**
     * If you are running out from route
     */
    public static void displayNotification(final Context context, Float distance){
        int notificationTransport = 555;
        final Notification.Builder mBuilder = new Notification.Builder(context);
        mBuilder.setContentTitle("Tramon: " + context.getString(R.string.left_route));
        // The Float is concatenated as it is, so 12.5 shows as "12.5" and a null distance shows as
        // "null".
        mBuilder.setContentText(context.getString(R.string.your_distance) + " " + distance + " " + context.getString(R.string.meters));
        mBuilder.setSmallIcon(R.drawable.ic_warning_black_24dp);
        mBuilder.setOngoing(false);
        mBuilder.setAutoCancel(true);

        // Resolves the sound by resource type and name rather than by numeric ID.
        final Uri alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/question");
        mBuilder.setSound(alarmSound);
        // The pattern waits 1 ms, then vibrates for 1000 ms, once.
        mBuilder.setVibrate(new long[]{1L, 1000L});
        NotificationManager myNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // ID 555 makes repeated warnings update one notification with the latest distance.
        myNotificationManager.notify(
                notificationTransport,
                mBuilder.build());
    }
}
