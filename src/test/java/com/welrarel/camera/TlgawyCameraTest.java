/*
 * Drives TlgawyCameraModule and TlgawyInAppCameraActivity through Robolectric's camera shadow.
 * openCamera starts the camera screen for a result with code 45321, and the screen's result comes
 * back through the host activity to resolve the JS promise with a picture map or reject it with a
 * code. The cameras registered with ShadowCamera decide which facings the switch button can reach.
 */
package com.welrarel.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import app.media.PictureSaveCallback;

import com.facebook.react.bridge.WritableMap;
import com.welrarel.R;
import com.welrarel.RecordingPromise;
import com.welrarel.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TlgawyCameraTest {
    @After
    public void tearDown() {
        // ShadowCamera's camera list is static, so clearing it keeps one test's cameras out of the
        // next.
        ShadowCamera.clearCameraInfo();
    }

    /**
     * Registers camera id with the given facing, such as back at 0 or front at 1.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /**
     * setup() resumes the screen, which starts the preview.
     */
    private static ActivityController<TlgawyInAppCameraActivity> openScreen(Intent intent) {
        return Robolectric.buildActivity(TlgawyInAppCameraActivity.class, intent).setup();
    }

    @Test
    public void takesAPictureForJs() throws Exception {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        TestApp app = TestApp.start();
        TlgawyCameraModule module = app.module("TlgawyCamera");
        RecordingPromise promise = new RecordingPromise();
        module.openCamera(promise);
        // The module starts the screen for a result, and its result handling answers only to
        // 45321. The other test shows a result with 45320 being ignored.
        ShadowActivity.IntentForResult request = shadowOf(app.activity).getNextStartedActivityForResult();
        assertEquals(45321, request.requestCode);

        ActivityController<TlgawyInAppCameraActivity> controller = openScreen(request.intent);
        TlgawyInAppCameraActivity screen = controller.get();
        assertTrue(screen.previewing);
        // Robolectric's camera hands the picture callback no data: the screen ends cancelled.
        screen.findViewById(R.id.camera_take).performClick();
        // Two clicks leave one toast shown. After a pause and resume, a third click shows a second
        // one.
        screen.findViewById(R.id.camera_take).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        controller.pause().resume();
        screen.findViewById(R.id.camera_take).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2};
        new PictureSaveCallback(screen).onPictureTaken(jpeg, screen.camera);
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        File file = new File(result.getStringExtra("path"));
        assertArrayEquals(jpeg, Files.readAllBytes(file.toPath()));
        assertEquals("file://" + file.getAbsolutePath(), result.getStringExtra("uri"));

        // Handing the screen's result to the host activity resolves the promise. The map's
        // fileName is the file's name and its type is image/jpeg.
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        WritableMap picture = (WritableMap) promise.value;
        assertEquals(file.getName(), picture.getString("fileName"));
        assertEquals("image/jpeg", picture.getString("type"));
    }

    @Test
    public void cancelAndBadResultsReject() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        TestApp app = TestApp.start();
        TlgawyCameraModule module = app.module("TlgawyCamera");
        RecordingPromise cancelled = new RecordingPromise();
        module.openCamera(cancelled);
        ShadowActivity.IntentForResult request = shadowOf(app.activity).getNextStartedActivityForResult();
        ActivityController<TlgawyInAppCameraActivity> screen = openScreen(request.intent);
        // The close button finishes the screen with RESULT_CANCELED. Pausing it then releases the
        // camera, leaving camera null.
        screen.get().findViewById(R.id.camera_close).performClick();
        assertTrue(screen.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).getResultCode());
        screen.pause();
        assertNull(screen.get().camera);

        // A result with another request code leaves the promise unsettled. The cancel for the real
        // request rejects it with CAMERA_CANCELLED.
        app.context.onActivityResult(app.activity, 45320, Activity.RESULT_CANCELED, null);
        assertEquals(0, cancelled.settled);
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals("CAMERA_CANCELLED", cancelled.code);

        RecordingPromise noPath = new RecordingPromise();
        module.openCamera(noPath);
        // RESULT_OK with an empty uri and no path rejects with CAMERA_NO_PATH. With only a uri,
        // the map takes its path from the uri and fileName defaults to camera.jpg.
        app.context.onActivityResult(app.activity, 45321, Activity.RESULT_OK, new Intent().putExtra("uri", ""));
        assertEquals("CAMERA_NO_PATH", noPath.code);

        RecordingPromise onlyUri = new RecordingPromise();
        module.openCamera(onlyUri);
        app.context.onActivityResult(app.activity, 45321, Activity.RESULT_OK, new Intent().putExtra("uri", "file:///a.jpg"));
        WritableMap picture = (WritableMap) onlyUri.value;
        assertEquals("file:///a.jpg", picture.getString("path"));
        assertEquals("camera.jpg", picture.getString("fileName"));
        assertEquals("image/jpeg", picture.getString("type"));

        // Once the host activity is destroyed, openCamera rejects with NO_ACTIVITY without
        // starting anything.
        app.controller.pause().stop().destroy();
        RecordingPromise noActivity = new RecordingPromise();
        module.openCamera(noActivity);
        assertEquals("NO_ACTIVITY", noActivity.code);
    }

    @Test
    public void switchesBetweenFacings() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        // Opened with an empty intent, the screen runs without the module.
        TlgawyInAppCameraActivity screen = openScreen(new Intent()).get();
        screen.findViewById(R.id.camera_switch).performClick();
        // With only one camera, switching shows the toast and stays on camera 0.
        assertEquals("لا توجد كاميرا ثانية في الجهاز", ShadowToast.getTextOfLatestToast());

        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        screen.findViewById(R.id.camera_switch).performClick();
        // With a front camera at id 1, switching opens id 1.
        assertEquals(1, screen.cameraId);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // While cameraBusy is true, a click changes nothing.
        screen.cameraBusy = true;
        screen.findViewById(R.id.camera_switch).performClick();
        assertEquals(1, screen.cameraId);
        screen.cameraBusy = false;
        screen.findViewById(R.id.camera_switch).performClick();
        assertEquals(0, screen.cameraId);

        // Two back-facing cameras still fail the switch with a toast, so switching needs a camera
        // of the other facing, not just a second id.
        ShadowCamera.clearCameraInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_BACK);
        screen.findViewById(R.id.camera_switch).performClick();
        assertEquals("تعذر العثور على الكاميرا المطلوبة", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.cameraId);
    }
}
