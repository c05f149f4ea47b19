/*
 * Routes an activity result to one of three owners chosen by kind, each reacting only to its own
 * request code. Kind 0 reports a camera capture to TlgawyCameraModule, kind 1 hands the data
 * intent to an n_2 target, and any other kind starts PlaybackCaptureService for
 * RoomAudioShareModule. In every branch a result code other than -1 (Activity.RESULT_OK) leads to
 * rejecting the pending promise.
 */
package app.media;

import compat.ContextNotificationBridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.welrarel.camera.TlgawyCameraModule;
import com.welrarel.voice.RoomAudioShareModule;
import com.oney.WebRTCModule.A_2;
import com.oney.WebRTCModule.n_2;

import app.dispatch.TaskRunnable;
import app.notification.PlaybackCaptureService;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler extends BaseActivityEventListener {
    /**
     * Chooses both the branch and the type target is cast to; a mismatched pair throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        switch (this.kind) {
            case 0:
                TlgawyCameraModule tlgawyCameraModule = (TlgawyCameraModule) this.target;
                if (requestCode == 45321) {
                    Promise pendingPromise = TlgawyCameraModule.getPendingPromise(tlgawyCameraModule);
                    // The promise is taken and cleared before the result is examined, so it is
                    // settled at most once even if the same request code returns again.
                    TlgawyCameraModule.clearPendingPromise(tlgawyCameraModule);
                    if (pendingPromise != null) {
                        // A missing intent counts as a cancellation even when the result code is
                        // OK.
                        if (resultCode != -1 || intent == null) {
                            pendingPromise.reject("CAMERA_CANCELLED", "تم إلغاء الكاميرا");
                        } else {
                            String uri = intent.getStringExtra("uri");
                            String path = intent.getStringExtra("path");
                            String fileName = intent.getStringExtra("fileName");
                            String type = intent.getStringExtra("type");
                            if (uri == null || uri.length() == 0) {
                                pendingPromise.reject("CAMERA_NO_PATH", "لم يتم الحصول على مسار الصورة");
                            } else {
                                WritableMap map = Arguments.createMap();
                                map.putString("uri", uri);
                                // Missing extras fall back to defaults: path reuses uri, fileName
                                // becomes camera.jpg and type image/jpeg; only a null or empty uri
                                // rejects.
                                map.putString("path", path != null ? path : uri);
                                map.putString("fileName", fileName != null ? fileName : "camera.jpg");
                                map.putString("type", type != null ? type : "image/jpeg");
                                pendingPromise.resolve(map);
                            }
                        }
                    }
                }
                break;
            case 1:
                n_2 mediaRequest = (n_2) this.target;
                // Only this branch forwards the result to the base listener.
                super.onActivityResult(activity, requestCode, resultCode, intent);
                if (requestCode == n_2.h) {
                    if (resultCode != -1) {
                        // Uses the name DOMException with NotAllowedError, then drops the promise
                        // so it is not settled again.
                        mediaRequest.e.reject("DOMException", "NotAllowedError");
                        mediaRequest.e = null;
                    } else {
                        // Stored before A_2.a receives the TaskRunnable, so the intent is already
                        // set whenever that runnable executes.
                        mediaRequest.f = intent;
                        A_2.a(new TaskRunnable(this, activity));
                    }
                }
                break;
            default:
                // Throws if activity is null, a check only this branch makes.
                Intrinsics.checkNotNullParameter(activity, "activity");
                RoomAudioShareModule roomAudioShareModule = (RoomAudioShareModule) this.target;
                if (requestCode == roomAudioShareModule.requestCode) {
                    Promise promise = roomAudioShareModule.startPromise;
                    // Cleared up front, as in kind 0, so the promise is settled once.
                    roomAudioShareModule.startPromise = null;
                    if (resultCode != -1 || intent == null) {
                        if (promise != null) {
                            promise.reject("CANCELLED", "User did not approve playback capture");
                        }
                    } else {
                        try {
                            Intent serviceIntent = new Intent(roomAudioShareModule.reactContext, PlaybackCaptureService.class);
                            serviceIntent.setAction("com.welrarel.voice.MUSIC_START");
                            // The grant's result code and data intent reach the service as extras.
                            serviceIntent.putExtra("result_code", resultCode);
                            serviceIntent.putExtra("result_data", intent);
                            // From API 26 the service is started as a foreground service through
                            // ContextNotificationBridge; older versions use startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ContextNotificationBridge.startForegroundService(roomAudioShareModule.reactContext, serviceIntent);
                            } else {
                                roomAudioShareModule.reactContext.startService(serviceIntent);
                            }
                            if (promise != null) {
                                promise.resolve(Boolean.TRUE);
                            }
                        } catch (Exception e) {
                            // A failure to start the service rejects with SERVICE_START and the
                            // exception.
                            if (promise != null) {
                                promise.reject("SERVICE_START", e);
                            }
                        }
                    }
                }
                break;
        }
    }
}
