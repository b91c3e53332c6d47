/*
 * Cancels the notification whose id is in the broadcast's "notification_id" extra. Without that
 * extra it cancels id 0.
 */
package com.lm.wsq.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NotificationReceiver extends BroadcastReceiver {

    final DownloadNotifier helper;

    NotificationReceiver(DownloadNotifier helper) {
        this.helper = helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int notificationId = intent.getIntExtra("notification_id", 0);
        helper.cancelNotification(notificationId);
    }

}
