/*
 * Posts a result notification for a finished level on its own channel. The channel is created
 * first on Android 8 and later, where notifications need one.
 */
package com.ralsavan.mathtrick.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ralsavan.mathtrick.R;

public class NotificationScheduler {

    public static final String CHANNEL_ID = "quiz_result";

    /**
     * Tells that level_no is done; a later result for the same level replaces the earlier one.
     */
    public static void showNotification(Context context, int level_no) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the existing channel, so this call
            // can repeat on every notification.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // level_no serves as the id and fills the notification_text format; setAutoCancel removes
        // the notification when it is tapped.
        manager.notify(level_no, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_text, level_no))
                .setAutoCancel(true)
                .build());
    }
}
