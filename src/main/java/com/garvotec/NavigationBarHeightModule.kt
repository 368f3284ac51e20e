/*
 * Exposes a promise-based lookup of the Android system navigation bar height to React Native
 * JavaScript. It reads the platform dimension resource and converts the value from pixels to
 * density-independent units.
 */
package com.garvotec

import android.content.res.Resources
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class NavigationBarHeightModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String {
    return NAME
  }

  @ReactMethod
  fun getNavigationBarHeight(promise: Promise) {
    try {
      val resourceId = reactApplicationContext.resources.getIdentifier("navigation_bar_height", "dimen", "android")
      // A zero resource id means the platform defines no such dimension, so the height resolves as
      // 0 and the promise is not rejected.
      val navigationBarHeight = if (resourceId > 0) reactApplicationContext.resources.getDimensionPixelSize(resourceId) else 0
      // Dividing by density turns pixels into dp; for example, 126 px at density 3.0 resolves as
      // 42.0.
      promise.resolve(navigationBarHeight / reactApplicationContext.resources.displayMetrics.density)
    } catch (e: Resources.NotFoundException) {
      promise.reject("NOT_FOUND", "Navigation bar height resource not found")
    }
  }

  companion object {
    const val NAME = "NavigationBarHeight"
  }
}
