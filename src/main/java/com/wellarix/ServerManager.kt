/*
 * The embedded HTTP server that WellaRixModule starts: a NanoHTTPD on the given port. Each request
 * must carry the server's token as its "token" query parameter, or it gets 401. Paths under /api/
 * go to ApiController and every other path to StaticFileHandler on the static root; both report
 * through emitEvent, which sends the event's name and message to JavaScript.
 */
package com.wellarix

import com.facebook.react.modules.core.DeviceEventManagerModule
import fi.iki.elonen.NanoHTTPD
import java.net.NetworkInterface
import java.util.Collections

class ServerManager(
  private val port: Int,
  staticSourcePath: String,
  private val token: String,
  private val eventEmitter: DeviceEventManagerModule.RCTDeviceEventEmitter
) : NanoHTTPD(port) {

  private val emitEvent: (ServerEvent, String) -> Unit = { event, message ->
    eventEmitter.emit(event.name, message)
  }
  private val apiController = ApiController(emitEvent)
  private val staticFileHandler = StaticFileHandler(staticSourcePath, emitEvent)

  override fun serve(session: IHTTPSession): Response {
    val uri = session.uri
    if (session.parameters["token"]?.firstOrNull() != token) {
      emitEvent(ServerEvent.CRASHED, "Unauthorized request: $uri")
      return newFixedLengthResponse(Response.Status.UNAUTHORIZED, "text/plain", "401 Unauthorized")
    }
    return if (uri.startsWith("/api/")) {
      apiController.handleApiRequest(uri, session.method, session)
    } else {
      staticFileHandler.handleRequest(uri)
    }
  }

  fun stopServer() {
    stop()
  }

  // "error" is only present while the server is not alive.
  fun getServerInfo(): Map<String, String?> {
    val info = mutableMapOf<String, String?>("hostname" to getLocalIpAddress(), "port" to port.toString())
    if (!isAlive) {
      info["error"] = "Server is not alive"
    }
    return info
  }

  // Get the local IP address
  private fun getLocalIpAddress(): String {
    // Returns the first non-loopback address whose text contains no colon, so the first IPv4
    // address in interface order wins; any exception falls through to the loopback default.
    try {
      val networkInterfaces = NetworkInterface.getNetworkInterfaces()
      for (networkInterface in Collections.list(networkInterfaces)) {
        for (inetAddress in Collections.list(networkInterface.inetAddresses)) {
          if (!inetAddress.isLoopbackAddress) {
            val hostAddress = inetAddress.hostAddress
            if (!hostAddress.contains(":")) { // Ignore IPv6 addresses
              return hostAddress
            }
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return "127.0.0.1" // fallback to localhost if IP lookup fails
  }
}
