/*
 * Configures the process-wide WebRTC audio device and supplies the React Native host for this
 * navigation-based application. onCreate installs a microphone-fed JavaAudioDeviceModule in
 * WebRTCModuleOptions before the base class starts up. The reactHost getter builds a ReactHostImpl
 * that runs Hermes on the bundled index.android.bundle asset, using the package list from
 * reactNativeHost. It keeps the host in b_2.a, so later reads return that same instance.
 */
package com.welrarel

import android.media.AudioAttributes
import android.media.MediaRecorder
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.defaults.DefaultComponentsRegistry
import com.facebook.react.defaults.DefaultReactHostDelegate
import com.facebook.react.defaults.DefaultTurboModuleManagerDelegate
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.hermes.HermesInstance
import com.oney.WebRTCModule.WebRTCModuleOptions
import com.reactnativenavigation.NavigationApplication
import host.MainReactNativeHost
import org.webrtc.audio.JavaAudioDeviceModule
import z2.b_2

class MainApplication : NavigationApplication() {
  override val reactNativeHost: ReactNativeHost =
      MainReactNativeHost(
          this,
      )

  override fun onCreate() {
    // The audio device module is assigned before super.onCreate(), so it is already in place when
    // the base class's startup runs. Hardware echo cancellation and noise suppression are both
    // off, and output is tagged as media usage carrying speech.
    WebRTCModuleOptions.getInstance().audioDeviceModule =
        JavaAudioDeviceModule
            .builder(this)
            .setAudioSource(MediaRecorder.AudioSource.MIC)
            .setUseHardwareAcousticEchoCanceler(false)
            .setUseHardwareNoiseSuppressor(false)
            .setAudioAttributes(
                AudioAttributes
                    .Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
            ).createAudioDeviceModule()
    super.onCreate()
  }

  override val reactHost: ReactHost
    get() {
      val host = reactNativeHost
      // Throws IllegalArgumentException for any other host type, because the package list below is
      // read from a MainReactNativeHost.
      require(host is MainReactNativeHost) {
        "You can call getDefaultReactHost only with instances of DefaultReactNativeHost"
      }
      // These values are rebuilt on every read, but they are used only when no host is stored yet.
      val jsRuntimeFactory = HermesInstance(false)
      val packageList = host.packages
      // Rethrows whatever exception the host reports rather than handling it.
      val exceptionHandler: (Exception) -> Unit = { throw it }
      // The host is created once and cached for the whole process.
      if (b_2.a == null) {
        val bundleLoader =
            JSBundleLoader.createAssetLoader(this, "assets://" + "index.android.bundle", true)
        val turboModuleManagerDelegateBuilder = DefaultTurboModuleManagerDelegate.Builder()
        val delegate =
            DefaultReactHostDelegate(
                "index",
                bundleLoader,
                packageList,
                jsRuntimeFactory,
                exceptionHandler,
                turboModuleManagerDelegateBuilder,
            )
        val componentFactory = ComponentFactory()
        DefaultComponentsRegistry.register(componentFactory)
        b_2.a = ReactHostImpl(this, delegate, componentFactory)
      }
      return b_2.a as ReactHost
    }
}
