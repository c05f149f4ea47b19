/*
 * Saves captured JPEG bytes to the file from the activity's createImageFile, then finishes the
 * activity with result -1 and extras uri, path, fileName and type, the same keys
 * ActivityResultHandler's kind 0 branch reads. Any failure finishes it with result 0 instead.
 */
package app.media;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.Toast;

import com.welrarel.camera.TlgawyInAppCameraActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class PictureSaveCallback implements Camera.PictureCallback {
    public final TlgawyInAppCameraActivity activity;

    public PictureSaveCallback(TlgawyInAppCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        TlgawyInAppCameraActivity tlgawyInAppCameraActivity = this.activity;
        FileOutputStream fileOutputStream = null;
        try {
            // Null or empty data becomes an exception so it takes the same path as a write error.
            if (data == null || data.length == 0) {
                throw new Exception("empty image");
            }
            File imageFile = tlgawyInAppCameraActivity.createImageFile();
            fileOutputStream = new FileOutputStream(imageFile);
            fileOutputStream.write(data);
            fileOutputStream.flush();
            Intent intent = new Intent();
            intent.putExtra("uri", "file://" + imageFile.getAbsolutePath());
            intent.putExtra("path", imageFile.getAbsolutePath());
            intent.putExtra("fileName", imageFile.getName());
            intent.putExtra("type", "image/jpeg");
            // The result is set only after the bytes are written and flushed.
            tlgawyInAppCameraActivity.setResult(-1, intent);
            tlgawyInAppCameraActivity.finish();
        } catch (Exception e) {
            // The activity finishes on failure too, so the caller gets result 0 rather than no
            // result.
            Toast.makeText(tlgawyInAppCameraActivity, "فشل حفظ الصورة", 0).show();
            tlgawyInAppCameraActivity.setResult(0);
            tlgawyInAppCameraActivity.finish();
        } finally {
            // Closing failures are ignored on every path.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
