/*
 * Runs the WellaRix embedded server on a free local port against a temporary site folder and
 * checks it over real HTTP. setUp opens the map mock, writes index.html inside the root and writes
 * secret.txt beside the root, outside it. tearDown stops the server and closes the mock, so every
 * test starts on a free port with no server running. Each request carries the token t0k that
 * start() passes, except where a test checks refusal.
 */
package com.wellarix

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.zenrorix.klyqa.promise
import com.zenrorix.klyqa.resolved
import com.zenrorix.klyqa.settled
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.mockito.MockedStatic
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.JavaScriptContext
import stubs.NativeMaps

@RunWith(RobolectricTestRunner::class)
class WellaRixServerTest {
  @get:Rule val folder = TemporaryFolder()

  /**
   * Binds port 0 so that the system picks a free port, then releases it for the server to take.
   */
  private val port = ServerSocket(0).use { it.localPort }
  private val context = JavaScriptContext(RuntimeEnvironment.getApplication())
  private val wellaRix = context.modules["WellaRix"] as WellaRixModule
  private lateinit var maps: MockedStatic<Arguments>
  private lateinit var site: String

  @Before
  fun setUp() {
    maps = NativeMaps.open()
    site = folder.newFolder("site").path
    folder.newFile("site/index.html").writeText("<h1>Klyqa</h1>")
    folder.newFile("secret.txt").writeText("outside the root")
  }

  @After
  fun tearDown() {
    wellaRix.stopServer(promise())
    maps.close()
  }

  private fun start(): Any? = promise().also { wellaRix.startServer(port, site, "t0k", it) }.resolved()

  /** Status, content type and body of a GET on the server. */
  private fun get(path: String): Triple<Int, String?, String> {
    val connection = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection
    // HttpURLConnection throws when its inputStream is read on a 4xx response, so error bodies
    // come from errorStream.
    val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
    return Triple(connection.responseCode, connection.contentType, stream.bufferedReader().readText())
  }

  @Test
  fun servesFilesAndTheApiUntilStopped() {
    assertEquals("Server started on port $port", start())
    assertEquals(Triple(200, "text/html", "<h1>Klyqa</h1>"), get("/index.html?token=t0k"))
    assertEquals(Triple(200, "application/json", "{\"message\": \"Hello from GET!\"}"), get("/api/hello?token=t0k"))

    wellaRix.stopServer(promise())
    // Once the server is stopped, nothing listens on the port, so the connection is refused.
    assertTrue(runCatching { get("/index.html?token=t0k") }.exceptionOrNull() is ConnectException)
  }

  @Test
  fun getServerInfoGivesThePortWhileRunningAndAnErrorWhenNoneStarted() {
    // Before any start, the module itself answers with "Server is not running", which differs from
    // the server's own "Server is not alive".
    val none = promise().also { wellaRix.getServerInfo(it) }.resolved() as ReadableMap
    assertEquals("Server is not running", none.getString("error"))

    start()
    val info = promise().also { wellaRix.getServerInfo(it) }.resolved() as ReadableMap
    assertEquals(port.toString(), info.getString("port"))
    assertTrue(info.getString("hostname")!!.isNotEmpty())
    assertFalse(info.hasKey("error"))
  }

  @Test
  fun refusesBadTokensUnknownEndpointsAndPathsOutsideTheRoot() {
    start()
    assertEquals(401, get("/index.html").first)
    assertEquals(401, get("/index.html?token=wrong").first)
    assertEquals(Triple(404, "application/json", "{\"error\": \"Endpoint not found\"}"), get("/api/nothing?token=t0k"))
    assertEquals(404, get("/?token=t0k").first)
    // %2e%2e decodes to "..", so the URI becomes /../secret.txt; that file exists above the root,
    // yet the request answers 404.
    assertEquals(404, get("/%2e%2e/secret.txt?token=t0k").first)
    // Every refusal emits CRASHED with its reason, in request order, and the logged URI leaves out
    // the query.
    assertEquals(
      listOf("Unauthorized request: /index.html", "Unauthorized request: /index.html",
        "Unknown API endpoint: /api/nothing", "Root URI not found: /", "File not found: /../secret.txt"),
      context.events.map { (name, message) -> assertEquals("CRASHED", name); message })
  }

  @Test
  fun aSecondStartOnlySaysItIsAlreadyRunning() {
    start()
    assertEquals("Server is already running", start())
    assertEquals(200, get("/index.html?token=t0k").first)
  }

  @Test
  fun aStartThatFailsLeavesNoServerBehind() {
    // Holding the port makes the first start fail; the next start then succeeds instead of saying
    // the server is already running, which shows that the failed server was not kept.
    ServerSocket(port).use {
      assertEquals("reject" to "SERVER_START_ERROR", promise().also { p -> wellaRix.startServer(port, site, "t0k", p) }.settled())
    }
    assertEquals("Server started on port $port", start())
  }
}
