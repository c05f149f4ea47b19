/*
 * pendingPromise tracks one camera request at a time. The companion's static helpers let Java
 * code, such as the result handler, read and clear that private field.
 */
package com.welrarel.camera

import android.content.Intent
import app.media.ActivityResultHandler
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

/**
 * Opens the in-app camera screen for a result; ActivityResultHandler kind 0 settles the kept
 * promise with the picture it returns.
 */
class TlgawyCameraModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  companion object {
    const val REQUEST_CODE = 45321

    @JvmStatic
    fun getPendingPromise(module: TlgawyCameraModule): Promise? = module.pendingPromise

    @JvmStatic
    fun clearPendingPromise(module: TlgawyCameraModule) {
      module.pendingPromise = null
    }
  }

  private var pendingPromise: Promise? = null

  init {
    // Registered at construction, so a result arrives even for a request made before the handler
    // was created.
    reactContext.addActivityEventListener(ActivityResultHandler(0, this))
  }

  override fun getName(): String = "TlgawyCamera"

  @ReactMethod
  fun openCamera(promise: Promise) {
    val activity = reactContext.currentActivity
    // Without an activity, the promise is rejected at once and none is stored.
    if (activity == null) {
      promise.reject("NO_ACTIVITY", "Please open the app before taking a picture")
      return
    }
    // A second call before a result replaces the earlier promise, which is then never settled.
    pendingPromise = promise
    activity.startActivityForResult(Intent(activity, TlgawyInAppCameraActivity::class.java), REQUEST_CODE)
  }
}
