package host

import android.app.Application
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.reactnativenavigation.e_2
import com.welrarel.AppPackage

/**
 * Its packages feed the React host: the navigation modules (kind 0), AsyncStorage (kind 1) and the
 * app's own modules.
 */
class MainReactNativeHost(application: Application) : ReactNativeHost(application) {
  override fun getPackages(): List<ReactPackage> = listOf(e_2(0), e_2(1), AppPackage())
}
