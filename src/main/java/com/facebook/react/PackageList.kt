/*
 * Written by hand in place of the class that React Native's Gradle plugin generates for an app:
 * the packages that autolinking would find, React Native's own first.
 */
package com.facebook.react

import android.app.Application
import com.dalvevik.DalveVikPackage
import com.facebook.react.shell.MainReactPackage
import com.garvotec.NavigationBarHeightPackage
import com.wellarix.WellaRixPackage
import com.zenbenix.ZenbeNixPackage
import com.zoontek.rnbootsplash.RNBootSplashPackage

class PackageList(private val application: Application) {
  val packages: ArrayList<ReactPackage>
    get() = arrayListOf(
      MainReactPackage(),
      RNBootSplashPackage(),
      DalveVikPackage(),
      NavigationBarHeightPackage(),
      WellaRixPackage(),
      ZenbeNixPackage()
    )
}
