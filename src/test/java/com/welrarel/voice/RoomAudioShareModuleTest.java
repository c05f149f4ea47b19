/*
 * Tests the AlbhaaRoomAudioShare module. playPCM decodes base64 chunks and writes the accepted
 * ones off the test thread to one playing AudioTrack. stopPlayback releases that track, so the
 * next chunk makes a new one, and invalidate releases it too. start asks for capture consent by
 * activity result 16014 and, on RESULT_OK, starts PlaybackCaptureService with the result code and
 * data as extras. ActivityResultHandler and the service are also checked on their own.
 */
package com.welrarel.voice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Base64;

import app.media.ActivityResultHandler;
import app.notification.PlaybackCaptureService;

import com.welrarel.RecordingPromise;
import com.welrarel.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class RoomAudioShareModuleTest {
    /**
     * Copy-on-write lists, because the audio listener adds from the playback thread while the test
     * thread polls and reads.
     */
    private final List<byte[]> written = new CopyOnWriteArrayList<>();
    private final List<AudioTrack> tracks = new CopyOnWriteArrayList<>();
    private final List<AudioFormat> formats = new CopyOnWriteArrayList<>();
    /**
     * Called on each track write; it records the track, the format and the bytes at the same index
     * in all three lists.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
        tracks.add(track);
        formats.add(format);
        written.add(data);
    };

    @After
    public void tearDown() {
        // ShadowAudioTrack's listener registry is static, so removing the listener stops it
        // collecting writes from later tests.
        ShadowAudioTrack.removeAudioDataListener(listener);
    }

    private static String base64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), then asserts the exact count, so extra
     * writes also fail.
     */
    private void awaitWrites(int count) throws InterruptedException {
        for (int i = 0; i < 500 && written.size() < count; i++) {
            Thread.sleep(10);
        }
        assertEquals(count, written.size());
    }

    @Test
    public void playsValidChunksOnOneTrackAndDropsTheRest() throws Exception {
        RoomAudioShareModule module = TestApp.start().module("AlbhaaRoomAudioShare");
        ShadowAudioTrack.addAudioDataListener(listener);
        // Only the two four-byte chunks reach a track. These are dropped: 10,004 'A's (7,503
        // decoded bytes), text that is not base64, the empty string, 4,098 bytes and 3 bytes.
        module.playPCM(new String(new char[10_004]).replace('\0', 'A'));
        module.playPCM("not base64!");
        module.playPCM("");
        module.playPCM(base64(new byte[4098]));
        module.playPCM(base64(new byte[3]));
        byte[] chunk = {1, 2, 3, 4};
        module.playPCM(base64(chunk));
        module.playPCM(base64(chunk));
        awaitWrites(2);
        assertArrayEquals(chunk, written.get(0));
        // Both chunks go to the same track.
        assertEquals(tracks.get(0), tracks.get(1));
        // The track plays 16,000 Hz mono with media usage, and its buffer holds at least 8,192
        // frames.
        assertEquals(16000, formats.get(0).getSampleRate());
        assertEquals(AudioFormat.CHANNEL_OUT_MONO, formats.get(0).getChannelMask());
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, tracks.get(0).getPlayState());
        assertEquals(AudioAttributes.USAGE_MEDIA, tracks.get(0).getAudioAttributes().getUsage());
        assertTrue(tracks.get(0).getBufferSizeInFrames() >= 8192);

        // stopPlayback leaves the first track uninitialized, and the next chunk is written to a
        // new track.
        module.stopPlayback();
        module.playPCM(base64(chunk));
        awaitWrites(3);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, tracks.get(0).getState());
        assertNotSame(tracks.get(0), tracks.get(2));

        // invalidate releases the second track and leaves PlaybackCaptureService.currentContext
        // null.
        module.invalidate();
        assertEquals(AudioTrack.STATE_UNINITIALIZED, tracks.get(2).getState());
        assertNull(PlaybackCaptureService.currentContext);
    }

    @Test
    public void consentResultStartsTheCaptureService() {
        TestApp app = TestApp.start();
        RoomAudioShareModule module = app.module("AlbhaaRoomAudioShare");
        RecordingPromise promise = new RecordingPromise();
        // While the first start is pending, a second is rejected with IN_PROGRESS, and only one
        // consent request is made.
        module.start(promise);
        RecordingPromise second = new RecordingPromise();
        module.start(second);
        assertEquals("IN_PROGRESS", second.code);
        ShadowActivity.IntentForResult consent = shadowOf(app.activity).getNextStartedActivityForResult();
        assertEquals(16014, consent.requestCode);

        Intent data = new Intent().putExtra("token", 7);
        // A result with request code 4 is ignored and leaves the promise pending.
        app.context.onActivityResult(app.activity, 4, Activity.RESULT_OK, data);
        assertEquals(0, promise.settled);
        // The matching result resolves true and starts the service. Its extras carry the result
        // code and the data intent, and the data's token 7 survives.
        shadowOf(app.activity).receiveResult(consent.intent, Activity.RESULT_OK, data);
        assertEquals(Boolean.TRUE, promise.value);
        Intent service = shadowOf(app.activity).getNextStartedService();
        assertEquals(PlaybackCaptureService.class.getName(), service.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, service.getIntExtra(PlaybackCaptureService.EXTRA_RESULT_CODE, 0));
        assertEquals(7, ((Intent) service.getParcelableExtra(PlaybackCaptureService.EXTRA_RESULT_DATA)).getIntExtra("token", 0));

        // With no pending promise a result is ignored; a refusal rejects the next start.
        shadowOf(app.activity).receiveResult(consent.intent, Activity.RESULT_OK, data);
        // The repeated result started no service.
        assertNull(shadowOf(app.activity).getNextStartedService());
        RecordingPromise refused = new RecordingPromise();
        module.start(refused);
        // A cancelled consent rejects this path with USER_CANCELED.
        shadowOf(app.activity).receiveResult(shadowOf(app.activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertEquals("USER_CANCELED", refused.code);

        RecordingPromise stopped = new RecordingPromise();
        // stop resolves true and stops the service through the application.
        module.stop(stopped);
        assertEquals(Boolean.TRUE, stopped.value);
        assertEquals(PlaybackCaptureService.class.getName(),
                shadowOf(app.activity.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void startWithoutActivityRejects() {
        TestApp app = TestApp.start();
        RoomAudioShareModule module = app.module("AlbhaaRoomAudioShare");
        app.controller.pause().stop().destroy();
        RecordingPromise promise = new RecordingPromise();
        module.start(promise);
        assertEquals("NO_ACTIVITY", promise.code);
    }

    @Test
    public void resultHandlerStartsTheServiceForTheSameConsent() {
        TestApp app = TestApp.start();
        RoomAudioShareModule module = app.module("AlbhaaRoomAudioShare");
        // The handler settles module.startPromise directly, and code 16015 leaves it pending.
        ActivityResultHandler handler = new ActivityResultHandler(2, module);
        RecordingPromise promise = new RecordingPromise();
        module.startPromise = promise;
        handler.onActivityResult(app.activity, 16015, Activity.RESULT_OK, new Intent());
        assertEquals(0, promise.settled);
        // Code 16014 with RESULT_OK resolves true and starts the service with action MUSIC_START
        // through the application.
        handler.onActivityResult(app.activity, 16014, Activity.RESULT_OK, new Intent());
        assertEquals(Boolean.TRUE, promise.value);
        Intent service = shadowOf(app.activity.getApplication()).getNextStartedService();
        assertEquals("com.welrarel.voice.MUSIC_START", service.getAction());
        assertEquals(Activity.RESULT_OK, service.getIntExtra(PlaybackCaptureService.EXTRA_RESULT_CODE, 0));

        RecordingPromise cancelled = new RecordingPromise();
        module.startPromise = cancelled;
        // On this path a cancel rejects with CANCELLED, not USER_CANCELED, and clears
        // startPromise.
        handler.onActivityResult(app.activity, 16014, Activity.RESULT_CANCELED, null);
        assertEquals("CANCELLED", cancelled.code);
        assertNull(module.startPromise);
    }

    @Test
    public void captureServiceRunsInTheForegroundUntilItStops() {
        Intent intent = new Intent().putExtra(PlaybackCaptureService.EXTRA_RESULT_CODE, Activity.RESULT_OK)
                .putExtra(PlaybackCaptureService.EXTRA_RESULT_DATA, new Intent());
        // Creates the service and delivers one start command with flags 0 and start id 1.
        ServiceController<PlaybackCaptureService> controller =
                Robolectric.buildService(PlaybackCaptureService.class, intent).create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());
        // The service went to the foreground with NOTIFICATION_ID.
        assertEquals(PlaybackCaptureService.NOTIFICATION_ID, service.getLastForegroundNotificationId());
        // Robolectric has no MediaProjection to give for the consent, so the service ends itself.
        assertTrue(service.isStoppedBySelf());
        // Destroying the service leaves no notification under that id.
        controller.destroy();
        assertNull(shadowOf(controller.get().getSystemService(android.app.NotificationManager.class))
                .getNotification(PlaybackCaptureService.NOTIFICATION_ID));
    }
}
