package com.welrarel.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import app.media.CameraButtonListener;

import com.welrarel.R;

import java.io.File;
import java.io.IOException;

/**
 * The in-app camera screen: a preview with close, switch and take buttons. A taken picture comes
 * back as the activity result that PictureSaveCallback sets.
 */
@SuppressWarnings("deprecation")
public class TlgawyInAppCameraActivity extends Activity implements SurfaceHolder.Callback {
    public static final int FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;

    public Camera camera;
    public int cameraId;
    public boolean previewing;
    public boolean cameraBusy;
    private SurfaceHolder previewHolder;

    /** The id of the first camera with this facing, or -1 when none has it. */
    public static int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_camera);
        previewHolder = ((SurfaceView) findViewById(R.id.camera_preview)).getHolder();
        previewHolder.addCallback(this);
        findViewById(R.id.camera_close).setOnClickListener(new CameraButtonListener(this, 0));
        findViewById(R.id.camera_switch).setOnClickListener(new CameraButtonListener(this, 1));
        findViewById(R.id.camera_take).setOnClickListener(new CameraButtonListener(this, 2));
        cameraId = Math.max(findCameraId(FACING_BACK), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }

    /** Releases the open camera, opens cameraId and starts its preview on the screen's surface. */
    public void openCamera() {
        releaseCamera();
        try {
            camera = Camera.open(cameraId);
            camera.setPreviewDisplay(previewHolder);
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            releaseCamera();
            Toast.makeText(this, "تعذر فتح الكاميرا", Toast.LENGTH_SHORT).show();
        }
    }

    private void releaseCamera() {
        // Releasing the camera ends any capture in progress.
        previewing = false;
        cameraBusy = false;
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** A new JPEG file in the app's own storage. */
    public File createImageFile() throws IOException {
        File directory = new File(getFilesDir(), "camera");
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", directory);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A camera opened before the surface existed gets the surface now.
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
                previewing = true;
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
