/*
 * Hosts the React Native root component. The boot splash theme is applied before the activity is
 * created, and every configuration change is rebroadcast as an intent that other receivers can
 * listen for.
 */
package com.zenrorix.klyqa

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.zoontek.rnbootsplash.RNBootSplash

class MainActivity : ReactActivity() {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "klyqa"

  override fun onConfigurationChanged(newConfig: Configuration) {
      super.onConfigurationChanged(newConfig)
      // The new Configuration travels as an extra on the "onConfigurationChanged" action, and it
      // is sent only after the superclass has applied it.
      val intent = Intent("onConfigurationChanged")
      intent.putExtra("newConfig", newConfig)
      sendBroadcast(intent)
  }

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(
          this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)

  override fun onCreate(savedInstanceState: Bundle?) {
      // The splash is initialized before super.onCreate so that its theme is in place while the
      // activity is built.
      RNBootSplash.init(this, R.style.BootTheme)
      // Passing null instead of savedInstanceState means no saved state is restored, so a
      // recreated activity always starts fresh.
      super.onCreate(null)
  }
}
