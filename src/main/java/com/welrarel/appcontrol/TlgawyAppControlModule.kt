package com.welrarel.appcontrol

import android.os.Process
import app.startup.StartupTask
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.UiThreadUtil
import kotlin.system.exitProcess

/**
 * Lets JS leave the app: the process is ended from the UI thread by StartupTask kind 0.
 */
class TlgawyAppControlModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  companion object {
    @JvmStatic
    fun killProcessAndExit() {
      Process.killProcess(Process.myPid())
      exitProcess(0)
    }
  }

  override fun getName(): String = "TlgawyAppControl"

  @ReactMethod
  fun exitApp() {
    UiThreadUtil.runOnUiThread(StartupTask(0))
  }
}
