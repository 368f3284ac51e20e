/*
 * Stands in for React Native's native maps, whose library cannot load on this JVM:
 * Arguments.createMap() answers a JavaOnlyMap through Mockito's mockStatic, as React Native's own
 * tests do. The mock holds on the thread that opens it until it is closed.
 */
package stubs

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.WritableMap
import org.mockito.MockedStatic
import org.mockito.Mockito

object NativeMaps {
  fun open(): MockedStatic<Arguments> =
    Mockito.mockStatic(Arguments::class.java).also {
      it.`when`<WritableMap> { Arguments.createMap() }.thenAnswer { JavaOnlyMap() }
    }
}
