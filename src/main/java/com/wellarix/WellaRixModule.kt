/*
 * React Native bridge module that starts, stops and inspects one embedded HTTP server, and offers
 * small network helpers such as DNS resolution. startServer creates a ServerManager only when none
 * exists and hands it the JavaScript device event emitter, so server events reach JavaScript.
 * stopServer discards the manager so that a later start builds a fresh one, and getServerInfo
 * reads its state. The server field is the state these calls share, and each method reports its
 * outcome through its promise.
 */
package com.wellarix

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.net.InetAddress

class WellaRixModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

  /**
   * Set by startServer on every call and passed to a new ServerManager; it stays null until the
   * first start.
   */
  private var eventEmitter: DeviceEventManagerModule.RCTDeviceEventEmitter? = null


//  ---------------------- Multiply for testing ----------------------

  override fun getName(): String {
    return NAME
  }

  // Example method
  @ReactMethod
  fun multiply(a: Double, b: Double, promise: Promise) {
    // Test helper that resolves the product; for example, 2.5 and 4.0 give 10.0.
    promise.resolve(a * b)
  }

//  ---------------------- Server utils ----------------------

  private var server: ServerManager? = null

  @ReactMethod
  fun startServer(port: Int, staticSourcePath: String, token: String, promise: Promise) {
    eventEmitter = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)

    try {
      // A second start, even with a different port or token, leaves the running server untouched
      // and only reports that it is already running.
      if (server == null) {
        server = ServerManager(port, staticSourcePath, token, eventEmitter!!)
        server?.start()
        promise.resolve("Server started on port $port")
      } else {
        promise.resolve("Server is already running")
      }
    } catch (e: Exception) {
      // A server that failed to start is dropped, so a later start can try again.
      server = null
      promise.reject("SERVER_START_ERROR", "Failed to start server", e)
    }
  }

  @ReactMethod
  fun stopServer(promise: Promise) {
    try {
      server?.stopServer()
      // The field is cleared even when no server existed, so stopping twice still resolves; if
      // stopServer throws, the old instance is kept.
      server = null
      promise.resolve("Server stopped successfully.")
    } catch (e: Exception) {
      promise.reject("SERVER_STOP_ERROR", "Failed to stop server", e)
    }
  }

  // React Native module to get server info
  @ReactMethod
  fun getServerInfo(promise: Promise) {
    // Retrieve server info from the ServerManager
    val serverInfo = server?.getServerInfo()

    // A missing server resolves with an error map rather than rejecting, so callers must check for
    // the error key.
    if (serverInfo == null) {
      val errorInfo = Arguments.createMap()
      errorInfo.putString("error", "Server is not running")
      promise.resolve(errorInfo)
      return
    }

    // Safely extract hostname and port using ?: for fallback values
    val hostname = serverInfo["hostname"] ?: "Unknown hostname"
    val port = serverInfo["port"] ?: "Unknown port"

    val result = Arguments.createMap().apply {
      putString("hostname", hostname)
      putString("port", port)

      // Use ?. to handle the nullable "error" field
      serverInfo["error"]?.let { putString("error", it) }
    }

    promise.resolve(result)  // Send the result back to React Native
  }

  @ReactMethod
  fun resolveHostInfo(hostname: String, promise: Promise) {
    // Any lookup failure, such as an unknown host, rejects with RESOLVE_ERROR. The canonical name
    // falls back to the IP text when a reverse lookup cannot find a name.
    try {
        // Attempt to get the InetAddress by hostname
        val address = InetAddress.getByName(hostname)
        
        // Get the resolved hostname (canonical host name) and the IP address
        val resolvedHostname = address.canonicalHostName
        val resolvedAddress = address.hostAddress

        // Prepare the result as a map to send to JavaScript
        val result = Arguments.createMap()
        result.putString("hostname", resolvedHostname)
        result.putString("address", resolvedAddress)

        promise.resolve(result)
    } catch (e: Exception) {
        // If there's an error, reject the promise with the error message
        promise.reject("RESOLVE_ERROR", "Error resolving hostname: ${e.message}")
    }
}


  companion object {
    const val NAME = "WellaRix"
  }
}
