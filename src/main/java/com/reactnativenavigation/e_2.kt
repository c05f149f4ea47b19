/*
 * Answers f, d and e from c_2 according to kind: 0 gives one set of results, and any other value
 * gives the other. e creates a module only when asked by name and returns null for any
 * unrecognised name. For kind 0 it first passes the Application and the current activity to
 * j5.e_2.a.d, then resolves the name. d adds ModalViewManager only for kind 0 and otherwise
 * returns the parent's list.
 */
package com.reactnativenavigation

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.reactnativenavigation.customrow.BottomTabsCustomRowModule
import com.reactnativenavigation.react.NavigationTurboModule
import com.reactnativenavigation.react.modal.ModalViewManager
import l5.A_2
import org.asyncstorage.AsyncStorageModule
import s2.c_2

// Kind 0 provides the navigation modules and the modal view manager; any other kind provides AsyncStorage.
class e_2(val kind: Int) : c_2() {

  override fun f(): M2.a_2 = when (kind) {
    0 -> Y4.b_2(3)
    else -> Y4.b_2(5)
  }

  override fun d(context: ReactApplicationContext): List<*> {
    return when (kind) {
      0 -> listOf(ModalViewManager(context))
      else -> super.d(context)
    }
  }

  override fun e(reactContext: ReactApplicationContext, name: String): NativeModule? {
    return when (kind) {
      0 -> {
        // Requires the application context to be a ReactApplication, because its reactHost is
        // wrapped for NavigationTurboModule.
        val reactApplication = (reactContext.applicationContext as ReactApplication)
        val resolvedApplication = reactContext.applicationContext as? Application
        // Runs on every kind-0 lookup, including names that end up returning null.
        if (resolvedApplication != null) {
          j5.e_2.a.d(resolvedApplication, reactContext.currentActivity)
        }

        when (name) {
          "RNNTurboModule" -> NavigationTurboModule(reactContext, A_2(reactApplication.reactHost))
          "RNNBottomTabsCustomRowModule" -> BottomTabsCustomRowModule(reactContext)
          else -> null
        }
      }
      else -> when (name) {
        "RNAsyncStorage" -> AsyncStorageModule(reactContext)
        else -> null
      }
    }
  }
}
