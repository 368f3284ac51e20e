/*
 * Checks that PackageList yields the app's four own modules by name and that BootTheme names
 * AppTheme as the theme to switch to after the boot splash.
 */
package com.zenrorix.klyqa

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.JavaScriptContext

@RunWith(RobolectricTestRunner::class)
class AppLaunchTest {
  @Test
  fun packageListRegistersTheModulesAndBootThemeLeadsToAppTheme() {
    val app = RuntimeEnvironment.getApplication()
    val names = JavaScriptContext(app).modules.keys
    // names.toString() is the failure message, so a missing module shows up beside the names that
    // were found.
    assertTrue(names.toString(), names.containsAll(listOf("DalveVik", "NavigationBarHeight", "WellaRix", "ZenbeNix")))

    val theme = app.resources.newTheme()
    theme.applyStyle(R.style.BootTheme, true)
    val attrs = theme.obtainStyledAttributes(intArrayOf(com.zoontek.rnbootsplash.R.attr.postBootSplashTheme))
    // getResourceId gives 0 when BootTheme sets no postBootSplashTheme.
    assertEquals(R.style.AppTheme, attrs.getResourceId(0, 0))
    attrs.recycle()
  }
}
