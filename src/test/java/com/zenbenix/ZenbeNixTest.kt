/*
 * Checks that ZenbeNixModule resolves true for the app's own package, which Robolectric registers
 * as installed, and false for a package name that nothing installs.
 */
package com.zenbenix

import com.zenrorix.klyqa.promise
import com.zenrorix.klyqa.resolved
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.JavaScriptContext

@RunWith(RobolectricTestRunner::class)
class ZenbeNixTest {
  @Test
  fun tellsWhetherAPackageIsInstalled() {
    val module = JavaScriptContext(RuntimeEnvironment.getApplication()).modules["ZenbeNix"] as ZenbeNixModule
    assertEquals(true, promise().also { module.isPackageInstalled("com.zenrorix.klyqa", it) }.resolved())
    assertEquals(false, promise().also { module.isPackageInstalled("com.example.absent", it) }.resolved())
  }
}
