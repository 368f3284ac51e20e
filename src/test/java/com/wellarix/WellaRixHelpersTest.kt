/*
 * Calls two WellaRixModule methods that need no server: resolveHostInfo, which resolves a host
 * name to a map or rejects, and multiply.
 */
package com.wellarix

import com.facebook.react.bridge.ReadableMap
import com.zenrorix.klyqa.promise
import com.zenrorix.klyqa.resolved
import com.zenrorix.klyqa.settled
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.JavaScriptContext
import stubs.NativeMaps

@RunWith(RobolectricTestRunner::class)
class WellaRixHelpersTest {
  private val wellaRix = JavaScriptContext(RuntimeEnvironment.getApplication()).modules["WellaRix"] as WellaRixModule

  @Test
  fun resolveHostInfoResolvesOrRejects() {
    // Arguments.createMap answers a JavaOnlyMap only while this mock is open, so the resolved map
    // is read inside it; the reject case needs no map.
    NativeMaps.open().use {
      val info = promise().also { wellaRix.resolveHostInfo("localhost", it) }.resolved() as ReadableMap
      assertEquals("localhost", info.getString("hostname"))
      assertEquals("127.0.0.1", info.getString("address"))
    }
    // An unclosed IPv6 literal fails at once, with no lookup on the network.
    assertEquals("reject" to "RESOLVE_ERROR", promise().also { wellaRix.resolveHostInfo("[::1", it) }.settled())
  }

  @Test
  fun multiplyResolvesTheProduct() {
    // 2.5 × 4.0 resolves as the Double 10.0.
    assertEquals(10.0, promise().also { wellaRix.multiply(2.5, 4.0, it) }.resolved())
  }
}
