/*
 * The start example: plays React Native's part under Robolectric, with the app's own manifest and
 * resources. It takes the modules as the app hands them to React Native (PackageList, on the
 * stand-in context from stubs/), reads calls from the file that -Dcalls names, one a line
 * ("Module.method arg ...", each argument in JSON; "sleep SECONDS"; "tap BUTTON"), invokes each
 * @ReactMethod with a Promise where it takes one, and prints each resolve or reject, each event
 * sent to JavaScript and each foreground notification as they come. The microphone plays the raw
 * PCM file that -Dpcm names, or silence.
 */
package example

import android.app.Notification
import com.dalvevik.DalveVikService
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AndroidServices
import stubs.JavaScriptContext
import stubs.Microphone
import stubs.NativeMaps

@RunWith(RobolectricTestRunner::class)
class Start {
  private val app = RuntimeEnvironment.getApplication()
  private val services = AndroidServices(app)
  private val context = JavaScriptContext(app) { name, data -> println("event $name: ${brief(data)}") }
  private var shown: Notification? = null

  @Test
  fun run() {
    val pcm = System.getProperty("pcm").orEmpty()
    Microphone(if (pcm.isEmpty()) InputStream.nullInputStream() else FileInputStream(pcm).buffered()).plugIn()
    NativeMaps.open().use {
      File(System.getProperty("calls")).forEachLine { raw ->
        val line = raw.trim()
        when {
          line.isEmpty() || line.startsWith("#") -> return@forEachLine
          line.startsWith("sleep ") -> Thread.sleep((line.substringAfter(' ').toDouble() * 1000).toLong())
          line.startsWith("tap ") -> tap(line.substringAfter(' '))
          else -> call(line)
        }
        services.deliver()
        printNotification()
      }
    }
  }

  private fun call(line: String) {
    println("> $line")
    val target = line.substringBefore(' ')
    val module = context.modules.getValue(target.substringBefore('.'))
    val method = module.javaClass.methods.first {
      it.name == target.substringAfter('.') && it.isAnnotationPresent(ReactMethod::class.java)
    }
    val tokener = JSONTokener(line.substringAfter(' ', "").trim())
    val json = generateSequence { if (tokener.more()) tokener.nextValue() else null }.toList()
    val args = method.parameterTypes.mapIndexed { i, type ->
      when (type) {
        Promise::class.java -> mock(Promise::class.java) {
          println("$target ${it.method.name}: ${it.arguments.joinToString { argument -> brief(argument) }}")
          null
        }
        Int::class.javaPrimitiveType -> (json[i] as Number).toInt()
        Double::class.javaPrimitiveType -> (json[i] as Number).toDouble()
        ReadableMap::class.java -> (json[i] as JSONObject).let { o ->
          JavaOnlyMap.of(*o.keys().asSequence().flatMap { sequenceOf(it, o.get(it)) }.toList().toTypedArray())
        }
        else -> json[i]
      }
    }
    method.invoke(module, *args.toTypedArray())
  }

  // Sends the action of the shown notification that carries this title, as a tap would.
  private fun tap(button: String) {
    println("> tap $button")
    shown?.actions?.firstOrNull { it.title == button }?.actionIntent?.send() ?: println("no $button button is shown")
  }

  private fun printNotification() {
    val service = services.service(DalveVikService::class.java)?.let { shadowOf(it) }
    val now = service?.lastForegroundNotification?.takeUnless { service.isForegroundStopped }
    if (now === shown) return
    shown = now
    println(now?.let {
      "notification: ${it.extras.getString(Notification.EXTRA_TITLE)} / ${it.extras.getString(Notification.EXTRA_TEXT)}" +
        " / icon 0x${Integer.toHexString(it.smallIcon?.resId ?: 0)} / [${it.actions.joinToString { action -> action.title }}]"
    } ?: "notification removed")
  }

  private fun brief(value: Any?): String =
    value.toString().let { if (it.length > 80) "${it.take(60)}... (${it.length} chars)" else it }
}
