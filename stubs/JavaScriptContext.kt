/*
 * Stands in for React Native's JavaScript side, which cannot run on this JVM: the context that the
 * app's modules get. It creates the modules of the app's PackageList, as the React host would
 * (a BaseReactPackage hands its modules out one by one by name, and none of those is called here),
 * and its device event emitter records each event sent to JavaScript and hands it to onEvent.
 */
package stubs

import android.app.Application
import com.facebook.react.BaseReactPackage
import com.facebook.react.PackageList
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.NativeModule
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.util.concurrent.CopyOnWriteArrayList

class JavaScriptContext(
  private val application: Application,
  private val onEvent: (String, Any?) -> Unit = { _, _ -> }
) : BridgeReactContext(application) {

  val events = CopyOnWriteArrayList<Pair<String, Any?>>()

  val modules: Map<String, NativeModule> by lazy {
    PackageList(application).packages
      .filter { it !is BaseReactPackage }
      .flatMap { it.createNativeModules(this) }
      .associateBy { it.name }
  }

  private val emitter = object : DeviceEventManagerModule.RCTDeviceEventEmitter {
    override fun emit(eventName: String, data: Any?) {
      events.add(eventName to data)
      onEvent(eventName, data)
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T = emitter as T
}
