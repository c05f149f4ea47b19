/*
 * Holds the room microphone foreground notification and exposes micServiceActive, which the
 * listener service checks before showing its own notification. Starting this service cancels the
 * passive notification with id 22018 and posts the microphone notification. Destroying it clears
 * the flag and asks RoomNotificationHelper to refresh the room notification.
 */
package com.welrarel.voice

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import foreground.ForegroundServiceStarter
import app.notification.RoomNotificationHelper

class RoomMicForegroundService : Service() {
    companion object {
        private const val CHANNEL_ID = "albhaa_room_microphone"
        private const val PREFS = "albhaa_room_notification"
        private const val ROOM_ID = "room_id"
        private const val ROOM_NAME = "room_name"
        private const val MIC_ID = 22017
        private const val PASSIVE_ID = 22018
        @Volatile var micServiceActive = false
    }

    override fun onCreate() {
        super.onCreate()
        RoomNotificationHelper.createChannel(this)
    }

    override fun onDestroy() {
        micServiceActive = false
        super.onDestroy()
        RoomNotificationHelper.refreshNotification(this)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        micServiceActive = true
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Cancelling id 22018 first leaves only the microphone notification, which uses id 22017
        // below Android 10.
        nm.cancel(PASSIVE_ID)
        val notification = RoomNotificationHelper.buildNotification(this, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundServiceStarter.startMicForeground(this, notification)
        } else {
            startForeground(MIC_ID, notification)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
