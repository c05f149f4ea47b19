/*
 * Builds and posts the ongoing room notification from a room id and name kept in a private
 * preferences file. saveRoom stores the room and then decides which notification to show. While
 * RoomMicForegroundService reports itself active, it reposts the microphone variant under id 22017
 * and removes id 22018. Otherwise refreshNotification shows the plain variant under 22018, or
 * cancels it. createChannel registers the channel only on API 26 and later.
 */
package app.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.welrarel.MainActivity
import com.welrarel.voice.RoomMicForegroundService
import compat.ContextNotificationBridge

object RoomNotificationHelper {
  fun buildNotification(context: Context, micActive: Boolean): Notification {
    val prefs = context.getSharedPreferences("albhaa_room_notification", Context.MODE_PRIVATE)
    // A missing or whitespace-only name trims to empty, so the title drops the bullet and room
    // name. For example, "  " yields the bare fixed title.
    val roomName = prefs.getString("room_name", "")?.trim().orEmpty()
    val title = if (roomName.isEmpty()) "شات النموذج" else "شات النموذج • $roomName"
    val body = if (micActive) {
      "أنت على المايك • اضغط للعودة إلى نفس الغرفة"
    } else {
      "أنت داخل الغرفة • اضغط للعودة إلى الشات"
    }
    // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward instead of stacking a new
    // one. NEW_TASK allows the launch from a non-activity context.
    val launch = Intent(context, MainActivity::class.java).apply {
      action = Intent.ACTION_MAIN
      addCategory(Intent.CATEGORY_LAUNCHER)
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
    // UPDATE_CURRENT reuses the PendingIntent with request code 22017 and refreshes its intent.
    // Apps targeting API 31 and later must state mutability, which FLAG_IMMUTABLE does.
    val pendingFlags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    val contentIntent = PendingIntent.getActivity(context, 22017, launch, pendingFlags)
    // Before API 26 there are no channels, so the plain constructor is used.
    val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ContextNotificationBridge.notificationBuilder(context) else Notification.Builder(context)
    return builder
      .setSmallIcon(android.R.drawable.ic_btn_speak_now)
      .setContentTitle(title)
      .setContentText(body)
      .setContentIntent(contentIntent)
      .setVisibility(Notification.VISIBILITY_PRIVATE)
      .setOngoing(true)
      .setOnlyAlertOnce(true)
      .setCategory(if (micActive) Notification.CATEGORY_SERVICE else Notification.CATEGORY_STATUS)
      .build()
  }

  fun createChannel(context: Context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    ContextNotificationBridge.prepareChannel()
    val channel = ContextNotificationBridge.newChannel()
    ContextNotificationBridge.configureChannel(channel)
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    manager.createNotificationChannel(channel)
  }

  fun saveRoom(context: Context, roomId: String, roomName: String) {
    // Makes sure the channel exists before either notify call below.
    createChannel(context)
    context.getSharedPreferences("albhaa_room_notification", Context.MODE_PRIVATE)
      .edit()
      .putString("room_id", roomId.take(128))
      .putString("room_name", roomName.take(120))
      .apply()
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // With the microphone service running, the listener notification is removed and 22017 is
    // reposted so its title shows the new room.
    if (RoomMicForegroundService.micServiceActive) {
      manager.cancel(22018)
      manager.notify(22017, buildNotification(context, true))
    } else {
      refreshNotification(context)
    }
  }

  fun refreshNotification(context: Context) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val roomId = context.getSharedPreferences("albhaa_room_notification", Context.MODE_PRIVATE)
      .getString("room_id", "")
      .orEmpty()
    // Before API 33 posting needs no runtime permission, so this check passes automatically.
    val notificationPermissionReady = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
      context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    // A blank stored id, for example after updateRoom with an empty id, or a missing permission
    // cancels 22018. That way no stale room stays visible.
    if (roomId.isNotBlank() && notificationPermissionReady) {
      manager.notify(22018, buildNotification(context, false))
    } else {
      manager.cancel(22018)
    }
  }
}
