/*
 * Builds an ongoing notification with an icon, title and text, and adds a progress bar unless
 * progress is -1.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support2;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public abstract class NotificationBuilderHelper {

    public static NotificationCompat.Builder buildProgressNotification(
            Context context, String channelId, int smallIcon, String title, String message, int progress, int maxProgress) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(smallIcon);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setOngoing(true);

        if (progress != -1) {
            // The bar is indeterminate when maxProgress is 0 or less. For example, progress 40
            // with max 100 shows 40%, while max 0 shows an indeterminate bar.
            builder.setProgress(maxProgress, progress, maxProgress <= 0);
        }

        return builder;
    }
}
