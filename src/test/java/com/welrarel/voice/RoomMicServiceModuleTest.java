/*
 * Tests the module that runs the microphone and room services, against Robolectric shadows.
 * Starting checks the record-audio permission, then swaps the listener service for the mic
 * foreground service; stopping swaps them back. Room updates drive the room notification and a
 * stored room id. Capture monitoring sends an "AlbhaaMicCaptureState" event to JavaScript only
 * when the active or audible flags change. The mic service keeps a static active flag on its
 * companion that other tests read, so every test resets it afterwards.
 */
package com.welrarel.voice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import android.media.MediaRecorder;
import android.media.audiofx.AudioEffect;
import android.os.Looper;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.welrarel.MainActivity;
import com.welrarel.RecordingPromise;
import com.welrarel.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowService;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RoomMicServiceModuleTest {
    private TestApp app;
    private RoomMicServiceModule module;
    /**
     * Records the intents of started and stopped services so that each start or stop can be read
     * back in order.
     */
    private ShadowApplication shadowApp;
    /**
     * Shadow of the real notification manager, used to see which notification ids are posted at
     * the time of each check.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        app = TestApp.start();
        module = app.module("AlbhaaRoomMicService");
        Application application = app.activity.getApplication();
        shadowApp = shadowOf(application);
        notifications = shadowOf(application.getSystemService(NotificationManager.class));
    }

    @After
    public void tearDown() {
        // The active flag is static and lives outside any one test. Without this reset, the flag
        // that roomNotificationFollowsTheRoomAndTheMicService sets to true would reach the next
        // test.
        RoomMicForegroundService.Companion.setMicServiceActive(false);
    }

    private static String text(Notification n, String key) {
        // String.valueOf turns a missing extra into "null", so a missing title makes endsWith or
        // startsWith fail rather than throw.
        return String.valueOf(n.extras.getCharSequence(key));
    }

    @Test
    public void startNeedsTheMicPermissionThenRunsTheMicService() {
        RecordingPromise denied = new RecordingPromise();
        module.start(denied);
        // Without RECORD_AUDIO the promise is rejected with this code and no service is started.
        assertEquals("MIC_PERMISSION", denied.code);
        assertNull(shadowApp.getNextStartedService());

        shadowApp.grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordingPromise started = new RecordingPromise();
        module.start(started);
        assertEquals(Boolean.TRUE, started.value);
        // With the permission granted, start brings up the mic foreground service and, in the next
        // check, stops the listener service.
        assertEquals(RoomMicForegroundService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        assertEquals(RoomListenerForegroundService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());

        // The room name is set before the service is built, so its notification title can end with
        // "Lounge".
        module.updateRoom("Lounge", "room-1", new RecordingPromise());
        ServiceController<RoomMicForegroundService> mic =
                Robolectric.buildService(RoomMicForegroundService.class).create().startCommand(0, 1);
        assertTrue(RoomMicForegroundService.Companion.getMicServiceActive());
        ShadowService shadowMic = shadowOf(mic.get());
        assertEquals(22017, shadowMic.getLastForegroundNotificationId());
        Notification shown = shadowMic.getLastForegroundNotification();
        assertTrue(text(shown, Notification.EXTRA_TITLE).endsWith("Lounge"));
        // The text starts with a fixed Arabic prefix; only the prefix is checked.
        assertTrue(text(shown, Notification.EXTRA_TEXT).startsWith("أنت على المايك"));
        // POST_NOTIFICATIONS is not granted yet, so no room notification is posted at this point.
        assertNull(notifications.getNotification(22018));

        // Clears the earlier starts so the next start read is the one that stop causes.
        shadowApp.clearStartedServices();
        RecordingPromise stopped = new RecordingPromise();
        module.stop(stopped);
        assertEquals(Boolean.TRUE, stopped.value);
        assertEquals(RoomMicForegroundService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        // Stop stops the mic service exactly once, then restarts the listener service in the next
        // check.
        assertNull(shadowApp.getNextStoppedService());
        assertEquals(RoomListenerForegroundService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());

        // Granted before destroy so that the room notification, posted when the mic service ends,
        // can appear.
        shadowApp.grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        mic.destroy();
        assertFalse(RoomMicForegroundService.Companion.getMicServiceActive());
        assertNotNull(notifications.getNotification(22018));
    }

    /**
     * Builds a recording configuration for an audio source and a silenced flag. The source is
     * passed both as client and device source, and both formats are default.
     */
    private static AudioRecordingConfiguration capture(int source, boolean silenced) {
        AudioFormat format = new AudioFormat.Builder().build();
        return new AudioRecordingConfiguration(0, 1, source, format, format, 0, "com.welrarel", 0, silenced, source,
                new AudioEffect.Descriptor[0], new AudioEffect.Descriptor[0]);
    }

    private String lastCapture() {
        // Events are appended to jsCalls in order, so the last entry is the most recent state sent
        // to JavaScript.
        ReactContext.JSCall call = app.context.jsCalls.get(app.context.jsCalls.size() - 1);
        assertEquals("AlbhaaMicCaptureState", call.args[0]);
        WritableMap state = (WritableMap) call.args[1];
        // Flattens the event to "active:audible", for example "true:false" when something records
        // but nothing counts as audible.
        return state.getBoolean("active") + ":" + state.getBoolean("audible");
    }

    @Test
    public void monitoringReportsMicCapturesWhenTheyChange() {
        AudioManager audio = app.context.getSystemService(AudioManager.class);
        module.startMonitoring(new RecordingPromise());
        // Each startMonitoring call sends the current state, even a repeated call, so two calls
        // give two events.
        module.startMonitoring(new RecordingPromise());
        assertEquals(2, app.context.jsCalls.size());
        assertEquals("false:false", lastCapture());

        // A VOICE_RECOGNITION capture that is not silenced, plus a silenced MIC capture, gives
        // active true but audible false. The second argument makes the shadow notify the
        // registered callback.
        shadowOf(audio).setActiveRecordingConfigurations(
                Arrays.asList(capture(MediaRecorder.AudioSource.VOICE_RECOGNITION, false),
                        capture(MediaRecorder.AudioSource.MIC, true)), true);
        // The callback runs on the main looper, so it has to be idled before the event count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, app.context.jsCalls.size());
        assertEquals("true:false", lastCapture());

        shadowOf(audio).setActiveRecordingConfigurations(
                Collections.singletonList(capture(MediaRecorder.AudioSource.VOICE_COMMUNICATION, false)), true);
        shadowOf(Looper.getMainLooper()).idle();
        // The same list again leaves the state unchanged, so it sends no event: the count goes
        // from 3 to only 4.
        shadowOf(audio).setActiveRecordingConfigurations(
                Collections.singletonList(capture(MediaRecorder.AudioSource.VOICE_COMMUNICATION, false)), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, app.context.jsCalls.size());
        assertEquals("true:true", lastCapture());
        RecordingPromise status = new RecordingPromise();
        // getCaptureStatus resolves with the last known state rather than sending an event.
        module.getCaptureStatus(status);
        assertTrue(((WritableMap) status.value).getBoolean("audible"));

        // After stopMonitoring, a change in the captures no longer reaches JavaScript, so the
        // count stays at 4.
        module.stopMonitoring(new RecordingPromise());
        shadowOf(audio).setActiveRecordingConfigurations(Collections.emptyList(), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, app.context.jsCalls.size());
    }

    @Test
    public void roomNotificationFollowsTheRoomAndTheMicService() {
        // Builds a room id of 200 'r' characters.
        String longId = new String(new char[200]).replace('\0', 'r');
        module.updateRoom("Lounge", longId, new RecordingPromise());
        // Without POST_NOTIFICATIONS nothing is posted, but the listener service still starts.
        assertNull(notifications.getNotification(22018));
        assertEquals(RoomListenerForegroundService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        // The stored room id is cut to its first 128 characters.
        assertEquals(128, app.context.getSharedPreferences("albhaa_room_notification", Context.MODE_PRIVATE)
                .getString("room_id", "").length());

        shadowApp.grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        module.updateRoom("Lounge", "room-1", new RecordingPromise());
        assertTrue(text(notifications.getNotification(22018), Notification.EXTRA_TITLE).endsWith("Lounge"));

        ServiceController<RoomListenerForegroundService> listener =
                Robolectric.buildService(RoomListenerForegroundService.class).create().startCommand(0, 1);
        ShadowService shadowListener = shadowOf(listener.get());
        assertEquals(22018, shadowListener.getLastForegroundNotificationId());
        // Reads the intent wrapped in the notification's content PendingIntent; tapping the
        // notification opens MainActivity.
        Intent open = shadowOf(shadowListener.getLastForegroundNotification().contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        // An empty name and a blank id clear the room: the notification is cancelled and the
        // listener service is stopped.
        module.updateRoom("", " ", new RecordingPromise());
        assertNull(notifications.getNotification(22018));
        assertEquals(RoomListenerForegroundService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        // A later start command for the listener finds no room, so the service stops itself.
        listener.startCommand(0, 2);
        assertTrue(shadowListener.isStoppedBySelf());

        // While the static mic flag is set, a room update posts notification 22017 and not 22018,
        // even though no mic service runs in this test.
        RoomMicForegroundService.Companion.setMicServiceActive(true);
        module.updateRoom("Lounge", "room-1", new RecordingPromise());
        assertNull(notifications.getNotification(22018));
        assertNotNull(notifications.getNotification(22017));
    }
}
