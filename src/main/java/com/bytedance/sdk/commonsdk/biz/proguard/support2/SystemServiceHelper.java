/*
 * Static wrappers over Android platform calls: reading color components, getting and creating
 * notification channels, setting a builder's channel id, muting a channel, queuing job work and
 * seeking a media player. Each method is a single framework call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;

public abstract class SystemServiceHelper {

    public static float getRed(Color color) {
        // Component 0 is red and component 1 is green for colors in an RGB color space.
        return color.getComponent(0);
    }

    public static NotificationChannel getDefaultChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("upush_default");
    }

    public static NotificationChannel createDefaultChannel(String name) {
        // Importance 3 is IMPORTANCE_DEFAULT. The id matches the one getDefaultChannel looks up.
        return new NotificationChannel("upush_default", name, 3);
    }

    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    public static NotificationChannel getSilenceChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("upush_silence");
    }

    public static NotificationChannel createSilenceChannel(String name) {
        // Importance 1 is IMPORTANCE_MIN, the lowest non-blocked level, used for the silent
        // channel.
        return new NotificationChannel("upush_silence", name, 1);
    }

    public static NotificationChannel createChannel(String id, String name) {
        // Importance 4 is IMPORTANCE_HIGH.
        return new NotificationChannel(id, name, 4);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void setChannelId(Notification.Builder builder, String id) {
        builder.setChannelId(id);
    }

    public static void disableSound(NotificationChannel channel) {
        // A null sound URI and null attributes give the channel no sound. This must be done before
        // the channel is registered with the system for it to take effect.
        channel.setSound(null, null);
    }

    public static void enqueueJob(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem workItem) {
        jobScheduler.enqueue(jobInfo, workItem);
    }

    public static void seekPlayer(MediaPlayer mediaPlayer, long pos) {
        // Mode 3 is SEEK_CLOSEST, which seeks to the nearest frame rather than to a sync frame.
        mediaPlayer.seekTo(pos, 3);
    }
}
