/*
 * Static helpers for notification channels, job-service binders and foreground-service starts,
 * each a single platform call. The availability channel is built and looked up under one shared
 * fixed id, so a channel made by createAvailabilityChannel and then registered is the one
 * getAvailabilityChannel finds.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobServiceEngine;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.time.Clock;
import java.time.Duration;

public abstract class NotificationChannelHelper {
    public static void getSystemUtcClock() {
        Clock.systemUTC();
    }

    public static void createZeroDuration() {
        Duration duration = Duration.ZERO;
    }

    public static void tenMinuteDuration() {
        Duration.ofMinutes(10L);
    }

    /**
     * Returns null when no channel with this id has been registered.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String channelName) {
        return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Every channel built here gets the caller's id but the same fixed title and default
     * importance.
     */
    public static NotificationChannel createChannel(String channelId) {
        return new NotificationChannel(channelId, "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static IBinder getJobServiceBinder(JobServiceEngine jobServiceEngine) {
        return jobServiceEngine.getBinder();
    }

    /**
     * The started service must then call startForeground promptly, as the platform requires for
     * foreground starts.
     */
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
