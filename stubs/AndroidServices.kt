/*
 * Stands in for the part of Android that Robolectric leaves undone: a service that the app starts
 * or stops is only recorded there. deliver() hands each recorded intent to its service through
 * Robolectric's service controller, as the system would, and destroys a service that stopped
 * itself.
 */
package stubs

import android.app.Application
import android.app.Service
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

class AndroidServices(private val application: Application) {
  private val running = mutableMapOf<String, ServiceController<out Service>>()
  private var startId = 0

  fun <T : Service> service(serviceClass: Class<T>): T? = serviceClass.cast(running[serviceClass.name]?.get())

  @Suppress("UNCHECKED_CAST")
  fun deliver() {
    val shadow = shadowOf(application)
    while (true) {
      val intent = shadow.nextStartedService ?: break
      val name = intent.component!!.className
      val controller = running.getOrPut(name) {
        Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
      }
      controller.withIntent(intent).startCommand(0, ++startId)
    }
    while (true) {
      val intent = shadow.nextStoppedService ?: break
      running.remove(intent.component!!.className)?.destroy()
    }
    running.entries.removeAll { (_, controller) ->
      shadowOf(controller.get()).isStoppedBySelf.also { if (it) controller.destroy() }
    }
  }
}
