package compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * The room's notification channel (albhaa_room_microphone), the builders that post to it, and the
 * start of foreground services. Channels and foreground starts need Android 8.0; callers check.
 */
public final class ContextNotificationBridge {
    public static final String CHANNEL_ID = "albhaa_room_microphone";

    private ContextNotificationBridge() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    public static Notification.Builder notificationBuilder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }

    /**
     * Nothing has to exist before the channel is made: its id, name and importance are constants.
     */
    public static void prepareChannel() {
    }

    public static NotificationChannel newChannel() {
        return new NotificationChannel(CHANNEL_ID, "الغرفة الصوتية", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * An ongoing room notification stays quiet: no sound, no vibration, no badge.
     */
    public static void configureChannel(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setShowBadge(false);
    }
}
