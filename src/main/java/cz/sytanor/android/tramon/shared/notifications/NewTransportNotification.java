/*
 * Posts a notification announcing a new transport, with a custom sound from the app's raw
 * resources. The text summarises the route as the address of its first point and of its last
 * point. Tapping opens TransportsActivity, and no parent stack is added, so the back stack holds
 * only that activity. The fixed ID makes a later transport replace the earlier notification.
 */
package cz.sytanor.android.tramon.shared.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cz.sytanor.android.tramon.R;
import cz.sytanor.android.tramon.transports.domain.RoutePoints;
import cz.sytanor.android.tramon.transports.domain.Transport;
import cz.sytanor.android.tramon.transports.ui.TransportsActivity;

/**
 * If you have already transport to transport
 */
public class NewTransportNotification {


    public static void displayNotification(final Context context, Transport transport){
        int notificationTransport = 222;
        final Notification.Builder mBuilder = new Notification.Builder(context);
        mBuilder.setContentTitle(context.getString(R.string.you_have_new_transport));

        // These stay empty when the transport has no route points, so the text then shows only the
        // from/to labels.
        String cirilliceTextAdressOut = "";
        String cirilliceTextAdressIn = "";
        // transport itself must not be null; only its route point list is checked for null or
        // empty.
        if (transport.getRoutePoints() != null && !transport.getRoutePoints().isEmpty()){
            // With one point, index 0 is both first and last, so origin and destination show the
            // same address; with points A, B, C the text uses A and C.
            int lastItem = transport.getRoutePoints().size() - 1;
            RoutePoints routePointOut = transport.getRoutePoints().get(0);
            RoutePoints routePointIn = transport.getRoutePoints().get(lastItem);
            cirilliceTextAdressOut = routePointOut.getTextAddress();
            cirilliceTextAdressIn = routePointIn.getTextAddress();
        }
        // The labels come from string resources, so the wording follows the device locale; the
        // pieces are joined exactly in this order, with a space after each label.
        mBuilder.setContentText(context.getString(R.string.from) + " " + cirilliceTextAdressOut + context.getString(R.string.to) + " " + cirilliceTextAdressIn);
        mBuilder.setTicker("Explicit: New Transport Received!");
        mBuilder.setSmallIcon(R.drawable.ic_truck_black_24dp);
        mBuilder.setOngoing(false);
        mBuilder.setAutoCancel(true);

        // Builds an android.resource URI from the package name and the numeric ID of R.raw.alert,
        // which the notification system resolves to the sound.
        Uri uri = Uri.parse("android.resource://"+context.getPackageName()+"/" + R.raw.alert);
        mBuilder.setSound(uri);
        final Intent resultIntent = new Intent(context, TransportsActivity.class);
        resultIntent.putExtra("notificationId", notificationTransport);
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(resultIntent);

        final PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager myNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        myNotificationManager.notify(
                notificationTransport,
                mBuilder.build());
    }
}
