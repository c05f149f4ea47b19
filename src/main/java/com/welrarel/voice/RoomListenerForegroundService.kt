/*
 * Keeps a listen-only room notification in the foreground while a room id is saved in the
 * albhaa_room_notification preferences. syncFrom reads that id and either starts or stops the
 * service. onStartCommand reads the id again, stops if RoomMicForegroundService reports itself
 * active, and otherwise builds an ongoing notification that is titled with the saved room name and
 * reopens MainActivity. On Android 8 and newer the channel is created in onCreate, before any
 * notification is built.
 */
package com.welrarel.voice

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.welrarel.MainActivity
import foreground.ForegroundServiceStarter
import compat.ContextNotificationBridge

/**
 * Foreground service shown while a room is joined in listen-only mode. It stops itself when no
 * room is stored or the microphone service is already running.
 */
class RoomListenerForegroundService : Service() {
    companion object {
        /**
         * Runs the service while a room id is stored, and stops it otherwise. The service itself
         * stops while the microphone service is active.
         */
        fun syncFrom(context: Context) {
            // A missing or blank room_id counts as no room, because the value is trimmed and null
            // becomes empty.
            val roomId =
                context.getSharedPreferences("albhaa_room_notification", Context.MODE_PRIVATE)
                    .getString("room_id", "")
                    ?.trim()
                    .orEmpty()
            val intent = Intent(context, RoomListenerForegroundService::class.java)
            if (roomId.isNotEmpty()) {
                ContextNotificationBridge.startForegroundService(context, intent)
            } else {
                context.stopService(intent)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextNotificationBridge.prepareChannel()
            val ch = ContextNotificationBridge.newChannel()
            ContextNotificationBridge.configureChannel(ch)
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(ch)
        }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        val sp = getSharedPreferences("albhaa_room_notification", MODE_PRIVATE)
        val activeRoomId =
            sp.getString("room_id", "")
                ?.trim()
                .orEmpty()
        // Each early exit calls stopSelf(startId), which stops the service unless a newer start
        // request has arrived. START_NOT_STICKY keeps the system from recreating the service after
        // it is killed.
        if (activeRoomId.isEmpty()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // This service does not stay up alongside the microphone service. The flag it checks is
        // set in that service's onStartCommand.
        if (RoomMicForegroundService.micServiceActive) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val roomName =
            getSharedPreferences("albhaa_room_notification", MODE_PRIVATE)
                .getString("room_name", "")
                ?.trim()
                .orEmpty()
        // Example: a saved name of " Lobby " is trimmed, and " • Lobby" is appended to the base
        // title. A blank name leaves the base title alone.
        val title =
            if (roomName.isEmpty()) {
                "تطبيق المثال"
            } else {
                "تطبيق المثال • $roomName"
            }
        // A launcher-style intent with CLEAR_TOP and SINGLE_TOP brings an existing MainActivity
        // forward instead of stacking a new one.
        val launchIntent = Intent(this, MainActivity::class.java)
        launchIntent.action = Intent.ACTION_MAIN
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        launchIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
        val openPi =
            PendingIntent.getActivity(
                this,
                22018,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        val notificationBuilder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextNotificationBridge.notificationBuilder(this)
            } else {
                Notification.Builder(this)
            }
        val listenNotification =
            notificationBuilder
                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setContentTitle(title)
                .setContentText("تستمع إلى الغرفة • اضغط للعودة")
                .setContentIntent(openPi)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setVisibility(Notification.VISIBILITY_PRIVATE)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build()
        // On Android 10 and newer, the foreground start goes through ForegroundServiceStarter.
        // Older versions post under id 22018, the same id RoomMicForegroundService cancels as its
        // passive notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundServiceStarter.startListenerForeground(this, listenNotification)
        } else {
            startForeground(22018, listenNotification)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
