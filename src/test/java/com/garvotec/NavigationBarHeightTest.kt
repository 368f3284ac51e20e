/*
 * Checks that NavigationBarHeightModule resolves the navigation bar height in dp, not in pixels,
 * on an xxhdpi screen.
 */
package com.garvotec

import com.zenrorix.klyqa.promise
import com.zenrorix.klyqa.resolved
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.JavaScriptContext

@RunWith(RobolectricTestRunner::class)
class NavigationBarHeightTest {
  @Test
  @Config(qualifiers = "xxhdpi")
  fun resolvesThePlatformsNavigationBarHeightInDp() {
    // The expected 48f is a Float, so a Double of the same value would fail the object comparison.
    val module = JavaScriptContext(RuntimeEnvironment.getApplication()).modules["NavigationBarHeight"] as NavigationBarHeightModule
    // Android 15 defines navigation_bar_height as 48dp, 144 px at xxhdpi.
    assertEquals(48f, promise().also { module.getNavigationBarHeight(it) }.resolved())
  }
}
