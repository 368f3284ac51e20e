/*
 * Application entry point that builds the React host from the autolinked package list and loads
 * React Native when the process starts.
 */
package com.zenrorix.klyqa

import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost

class MainApplication : Application(), ReactApplication {

  /**
   * Because the host is created lazily, it is built on first access and then reused for the life
   * of the process.
   */
  override val reactHost: ReactHost by lazy {
    getDefaultReactHost(
      context = applicationContext,
      packageList =
        PackageList(this).packages.apply {
          // Packages that cannot be autolinked yet can be added manually here
        })
  }

  override fun onCreate() {
    super.onCreate()
    loadReactNative(this)
  }
}
