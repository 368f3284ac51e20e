/*
 * Stands in for the microphone, a device: feeds Robolectric's ShadowAudioRecord from a raw PCM
 * stream (silence once it ends) and paces each read like a microphone, so that a read of N bytes
 * takes as long as those samples last at the format the app opened the recorder with.
 */
package stubs

import android.media.AudioFormat
import android.media.AudioRecord
import java.io.InputStream
import org.robolectric.shadows.ShadowAudioRecord

class Microphone(private val pcm: InputStream) {
  /** The recorder that the app opened last. */
  @Volatile var opened: AudioRecord? = null

  fun plugIn() = ShadowAudioRecord.setSourceProvider { record ->
    opened = record
    val bytesPerSample = if (record.audioFormat == AudioFormat.ENCODING_PCM_8BIT) 1 else 2
    val bytesPerSecond = record.sampleRate * record.channelCount * bytesPerSample
    object : ShadowAudioRecord.AudioRecordSource {
      override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        Thread.sleep(sizeInBytes * 1000L / bytesPerSecond)
        var filled = 0
        while (filled < sizeInBytes) {
          val read = pcm.read(audioData, offsetInBytes + filled, sizeInBytes - filled)
          if (read < 0) break
          filled += read
        }
        audioData.fill(0, offsetInBytes + filled, offsetInBytes + sizeInBytes)
        return sizeInBytes
      }
    }
  }
}
