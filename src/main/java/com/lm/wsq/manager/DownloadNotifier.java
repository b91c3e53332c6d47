/*
 * Posts, updates and cancels the system notifications for downloads. The eager singleton registers
 * a NotificationReceiver for two AppConfig broadcast actions; a broadcast carrying
 * "notification_id" cancels that notification. New ids come from a static counter that both show
 * methods pre-increment, so the first id is 2561. DownloadManager calls showNotification once per
 * task, then reuses the id with showIntentNotification and cancelNotification.
 */
package com.lm.wsq.manager;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.lm.wsq.AppApplication;
import com.lm.wsq.AppConfig;
import com.lm.wsq.R;

public class DownloadNotifier {

    private static DownloadNotifier mInstance = new DownloadNotifier();

    private Context mContext;

    private NotificationManagerCompat mNotificationManager;

    private DownloadNotifier() {
        mContext = AppApplication.get();
        mNotificationManager = NotificationManagerCompat.from(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppConfig.BC_CANCEL_NOTIFICATION_AND_OPEN);
        filter.addAction(AppConfig.BC_CANCEL_NOTIFICATION);
        mContext.registerReceiver(new NotificationReceiver(this), filter);
    }

    public static DownloadNotifier get() {
        return mInstance;
    }

    /**
     * The counter always holds the most recently assigned id; it starts below the first id that is
     * handed out.
     */
    private static int NOTIFICAION_ID = 2560;

    public int showNotification(final String title, final String message, boolean isVibrate) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher).setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis()).setAutoCancel(true)
                .setContentTitle(title).setContentText(message)
                .setOngoing(false).setTicker("");
        if (isVibrate) {
            mBuilder.setVibrate(new long[]{0L, 1000L, 1000L, 1000L});
        }
        // The counter is incremented before use, so the returned value is the id just posted: 2560
        // becomes 2561.
        mNotificationManager.notify(++ NOTIFICAION_ID, mBuilder.build());
        return NOTIFICAION_ID;
    }

    /**
     * An id of -1 allocates a new notification. Any other id replaces the existing notification in
     * place, which is how progress text gets refreshed.
     */
    public int showIntentNotification(final String title, final String message,
                                          Intent intent, int notificationId) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis()).setAutoCancel(true)
                .setContentTitle(title).setContentText(message)
                .setOngoing(false);
        if (intent != null) {
            // For -1, NOTIFICAION_ID + 1 is the id the notify call below assigns: a counter at
            // 2565 puts 2566 in the extra and posts under 2566.
            intent.putExtra("notification_id", notificationId == -1 ? (NOTIFICAION_ID + 1) : notificationId);
            // Every PendingIntent here uses request code 2. With FLAG_UPDATE_CURRENT, a later
            // matching intent overwrites the extras of the earlier one instead of creating a new
            // one.
            PendingIntent pIntent = PendingIntent.getBroadcast(mContext, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pIntent);
        }
        mNotificationManager.notify(notificationId == -1 ? (++ NOTIFICAION_ID) : notificationId, mBuilder.build());
        return notificationId == -1 ? NOTIFICAION_ID : notificationId;
    }

    public void cancelNotification(int notificationId) {
        mNotificationManager.cancel(notificationId);
    }


}
