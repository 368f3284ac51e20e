/*
 * Drives DalveVikModule through the modules of JavaScriptContext, with Microphone feeding six
 * distinct 24000-byte chunks of PCM and AndroidServices delivering the service intents that the
 * module sends. Each test records through initialize and start, reads the voice_data events back
 * as decoded bytes and checks the foreground notification of DalveVikService. It then stops
 * recording through the promise or through the notification's button. An intent reaches the
 * service only on services.deliver(), so each call that starts or stops recording is followed by
 * one.
 */
package com.dalvevik

import android.app.Notification
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.util.Base64
import com.facebook.react.bridge.JavaOnlyMap
import com.zenrorix.klyqa.R
import com.zenrorix.klyqa.promise
import com.zenrorix.klyqa.resolved
import com.zenrorix.klyqa.settled
import java.io.ByteArrayInputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.AndroidServices
import stubs.JavaScriptContext
import stubs.Microphone

@RunWith(RobolectricTestRunner::class)
class DalveVikTest {
  private val app = RuntimeEnvironment.getApplication()
  private val context = JavaScriptContext(app)
  private val services = AndroidServices(app)
  private val dalveVik = context.modules["DalveVik"] as DalveVikModule
  private val chunk = 24000 // above the minimum buffer size, 22050 bytes here
  // Chunk k of the fed PCM holds the byte k.
  private val microphone = Microphone(ByteArrayInputStream(ByteArray(chunk * 6) { (it / chunk + 1).toByte() }))
  private val taskData = JavaOnlyMap.of(
    "title", "Listening", "text", "Klyqa hears you", "stop_button_text", "Halt",
    "icon_source_directory", "mipmap", "icon_source_file_name", "ic_launcher")

  /** The PCM chunks sent to JavaScript, once there are at least this many or five seconds passed. */
  private fun voiceData(atLeast: Int): List<ByteArray> {
    val deadline = System.currentTimeMillis() + 5000
    // Polls every 10 ms, and on timeout returns whatever chunks it has, so a list that is too
    // short shows up as an index failure in the caller.
    while (context.events.count { it.first == "voice_data" } < atLeast && System.currentTimeMillis() < deadline) Thread.sleep(10)
    // Each event's payload is the chunk as a Base64 string, and flag 0 is Base64.DEFAULT.
    return context.events.filter { it.first == "voice_data" }.map { Base64.decode(it.second as String, 0) }
  }

  private fun record(options: JavaOnlyMap = JavaOnlyMap.of("bufferSize", chunk)) {
    microphone.plugIn()
    assertEquals(true, promise().also { dalveVik.initialize(options, it) }.resolved())
    assertEquals(true, promise().also { dalveVik.start(taskData, it) }.resolved())
    // Starts the service that the module asked for; without this step, service() would find no
    // DalveVikService and no notification.
    services.deliver()
  }

  /**
   * Resolves true when recording was running and null when it was idle, as the tests below expect;
   * deliver() then stops the service and drops it from AndroidServices.
   */
  private fun stop(): Any? = promise().also { dalveVik.stop(it) }.resolved().also { services.deliver() }

  private fun service() = shadowOf(services.service(DalveVikService::class.java))

  @Test
  fun streamsFromTheThirdChunkWithTheNotificationUntilStopped() {
    record()
    val chunks = voiceData(atLeast = 2)
    // The first chunk holding byte 3 means that chunks 1 and 2 never reach JavaScript.
    assertArrayEquals(ByteArray(chunk) { 3 }, chunks[0])
    assertArrayEquals(ByteArray(chunk) { 4 }, chunks[1])

    val shown = service().lastForegroundNotification!!
    assertEquals("Listening", shown.extras.getString(Notification.EXTRA_TITLE))
    assertEquals("Klyqa hears you", shown.extras.getString(Notification.EXTRA_TEXT))
    assertEquals(R.mipmap.ic_launcher, shown.smallIcon.resId)
    assertEquals("Halt", shown.actions[0].title)

    // Kept before stop(), because once deliver() destroys the service, AndroidServices forgets it
    // and service() would have none to shadow.
    val service = service()
    assertEquals(true, stop())
    assertTrue(service.isForegroundStopped)
  }

  @Test
  fun theNotificationsStopButtonEndsRecording() {
    record()
    val service = service()
    // Sends the Halt action's intent as a tap would, and the deliver() after it hands that intent
    // to the service.
    service.lastForegroundNotification!!.actions[0].actionIntent.send()
    services.deliver()

    assertEquals("stop_service" to "success", context.events.last())
    assertTrue(service.isForegroundStopped)
    assertNull(stop())
  }

  @Test
  fun initializeOptionsSetTheRecordersFormatAndOnlyEnlargeTheChunk() {
    record(JavaOnlyMap.of("channels", 2, "bitsPerSample", 8, "bufferSize", chunk))
    assertEquals(2, microphone.opened!!.channelCount)
    assertEquals(AudioFormat.ENCODING_PCM_8BIT, microphone.opened!!.audioFormat)
    stop()

    // Three channels and 24 bits fall back to mono 16-bit, and a bufferSize of 1 gives way to the
    // minimum buffer size, so a chunk never shrinks below that minimum.
    record(JavaOnlyMap.of("channels", 3, "bitsPerSample", 24, "bufferSize", 1))
    assertEquals(1, microphone.opened!!.channelCount)
    assertEquals(AudioFormat.ENCODING_PCM_16BIT, microphone.opened!!.audioFormat)
    val minimum = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
    assertEquals(minimum, voiceData(atLeast = 1)[0].size)
    stop()
  }

  @Test
  fun startWithoutInitializeRejectsAndStopWhileIdleResolvesNull() {
    // settled() gives the rejection's code, which is its first argument.
    assertEquals("reject" to "START_ERROR", promise().also { dalveVik.start(taskData, it) }.settled())
    assertNull(stop())
  }

  @Test
  fun actionStartWithoutItsExtraShowsNothing() {
    val intent = Intent(app, DalveVikService::class.java).setAction(DalveVikService.ACTION_START)
    // Built directly rather than through AndroidServices, so the bare intent reaches
    // onStartCommand with start id 1.
    val service = Robolectric.buildService(DalveVikService::class.java, intent).create().startCommand(0, 1).get()
    assertNull(shadowOf(service).lastForegroundNotification)
  }
}
