/*
 * Handles the camera screen's buttons, choosing the action by kind: 0 finishes with result 0
 * (RESULT_CANCELED), 1 switches to another camera, and any other kind takes a picture. The
 * activity's cameraBusy flag blocks switching and capturing while a capture is under way;
 * PictureSaveCallback then finishes the activity.
 */
package app.media;

import android.hardware.Camera;
import android.view.View;
import android.widget.Toast;

import com.welrarel.camera.TlgawyInAppCameraActivity;

public final class CameraButtonListener implements View.OnClickListener {
    public final int kind;
    public final TlgawyInAppCameraActivity activity;

    public CameraButtonListener(TlgawyInAppCameraActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int targetFacing;
        TlgawyInAppCameraActivity tlgawyInAppCameraActivity = this.activity;
        switch (this.kind) {
            case 0:
                tlgawyInAppCameraActivity.setResult(0);
                tlgawyInAppCameraActivity.finish();
                break;
            case 1:
                if (!tlgawyInAppCameraActivity.cameraBusy) {
                    // Switching needs at least two cameras; otherwise a short toast is shown and
                    // nothing changes.
                    if (Camera.getNumberOfCameras() < 2) {
                        Toast.makeText(tlgawyInAppCameraActivity, "لا توجد كاميرا ثانية في الجهاز", 0).show();
                        break;
                    } else {
                        // If the open camera is the one findCameraId(1) returns, ask for 0,
                        // otherwise for 1, so taps alternate between the two.
                        if (tlgawyInAppCameraActivity.cameraId == TlgawyInAppCameraActivity.findCameraId(1)) {
                            targetFacing = 0;
                        } else {
                            targetFacing = 1;
                        }
                        int foundCameraId = TlgawyInAppCameraActivity.findCameraId(targetFacing);
                        // A negative id means no match, and the current camera stays open.
                        if (foundCameraId < 0) {
                            Toast.makeText(tlgawyInAppCameraActivity, "تعذر العثور على الكاميرا المطلوبة", 0).show();
                        } else {
                            tlgawyInAppCameraActivity.cameraId = foundCameraId;
                            tlgawyInAppCameraActivity.openCamera();
                        }
                    }
                }
                break;
            default:
                Camera camera = tlgawyInAppCameraActivity.camera;
                // Capture needs an open camera, a running preview and no capture already in
                // progress.
                if (camera != null && !tlgawyInAppCameraActivity.cameraBusy && tlgawyInAppCameraActivity.previewing) {
                    // Set before takePicture so further taps are ignored until the activity
                    // finishes or the call fails.
                    tlgawyInAppCameraActivity.cameraBusy = true;
                    try {
                        camera.takePicture(null, null, new PictureSaveCallback(tlgawyInAppCameraActivity));
                    } catch (Exception e) {
                        // The flag is cleared so the user can retry, and the preview restart is
                        // best effort.
                        tlgawyInAppCameraActivity.cameraBusy = false;
                        Toast.makeText(tlgawyInAppCameraActivity, "فشل التقاط الصورة", 0).show();
                        try {
                            tlgawyInAppCameraActivity.camera.startPreview();
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
        }
    }
}
