/*
 * The React host calls createNativeModules for each React application context, and this package
 * builds a fresh instance of each of its five modules for that context. Because the camera module
 * registers an activity listener in its constructor, that registration happens once per context.
 */
package com.welrarel

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.welrarel.appcontrol.TlgawyAppControlModule
import com.welrarel.camera.TlgawyCameraModule
import com.welrarel.phone.TlgawyCallStateModule
import com.welrarel.voice.RoomAudioShareModule
import com.welrarel.voice.RoomMicServiceModule

/**
 * Creates the app's own native modules, each with the React context it is registered in.
 */
class AppPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
      listOf(
          RoomAudioShareModule(reactContext),
          RoomMicServiceModule(reactContext),
          TlgawyCallStateModule(reactContext),
          TlgawyCameraModule(reactContext),
          TlgawyAppControlModule(reactContext),
      )

  /**
   * No native view managers come from this package.
   */
  override fun createViewManagers(reactContext: ReactApplicationContext): List<*> = emptyList<Any>()
}
