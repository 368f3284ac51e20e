/*
 * Captures microphone PCM audio and streams it to JavaScript as Base64 "voice_data" events, while
 * DalveVikService shows a foreground notification. initialize must run first, because it
 * stores the format settings, the event emitter and the buffer size that start uses to build the
 * AudioRecord and the read buffer. start runs a background thread that reads chunks while
 * isRecording is true, then sends ACTION_START with the notification options to the service. stop
 * and stopService both clear isRecording, join the thread and release the recorder. stop also
 * stops the service, while stopService is called back by the service and emits "stop_service" to
 * JavaScript.
 */
package com.dalvevik

import android.content.BroadcastReceiver
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder.AudioSource
import android.util.Base64
import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import java.util.Random
import kotlin.math.max

class DalveVikModule internal constructor(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(
        reactContext
) {
    /**
     * Written by the bridge methods and read by the recording thread, whose loop ends once this
     * becomes false.
     */
    @Volatile
    private var isRecording = false
    private var recordingThread: Thread? = null
    private var eventEmitter: RCTDeviceEventEmitter? = null
    private var recorder: AudioRecord? = null
    private var id = Random().nextInt(100)
    /**
     * Stays 0 until initialize runs, and start sizes both the recorder and the per-read byte
     * buffer from it.
     */
    private var bufferSize = 0

    private var sampleRateInHz = DEFAULT_SAMPLE_RATE
    private var channelConfig = AudioFormat.CHANNEL_IN_MONO
    private var audioFormat = AudioFormat.ENCODING_PCM_16BIT
    private var audioSource = AudioSource.VOICE_RECOGNITION

    private var serviceReceiver: BroadcastReceiver? = null

    /**
     * Publishes the newest module so the service can call stopService on it; each new module
     * replaces the earlier reference.
     */
    init {
        instance = this
    }

    override fun getName(): String {
        return "DalveVik"
    }


    @ReactMethod
    fun initialize(options: ReadableMap, promise: Promise) {
        try {
            sampleRateInHz = if (options.hasKey("sampleRate")) {
                options.getInt("sampleRate")
            } else {
                DEFAULT_SAMPLE_RATE
            }

            channelConfig = if (options.hasKey("channels")) {
                // Any value other than 2, including 1 or 3, gives mono.
                if (options.getInt("channels") == 2) AudioFormat.CHANNEL_IN_STEREO else AudioFormat.CHANNEL_IN_MONO
            } else {
                AudioFormat.CHANNEL_IN_MONO
            }

            audioFormat = if (options.hasKey("bitsPerSample")) {
                // Any value other than 8 gives 16-bit samples.
                if (options.getInt("bitsPerSample") == 8) AudioFormat.ENCODING_PCM_8BIT else AudioFormat.ENCODING_PCM_16BIT
            } else {
                AudioFormat.ENCODING_PCM_16BIT
            }

            audioSource = if (options.hasKey("audioSource")) {
                options.getInt("audioSource")
            } else {
                AudioSource.VOICE_RECOGNITION
            }

            isRecording = false
            // The recording thread emits through this with ?., so without initialize no events are
            // sent.
            eventEmitter = reactContext.getJSModule(RCTDeviceEventEmitter::class.java)

            bufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat)

            if (options.hasKey("bufferSize")) {
                // A requested size can only enlarge the buffer. For example, a minimum of 3528
                // with a request of 2048 stays 3528, and a request of 8192 gives 8192.
                bufferSize = max(bufferSize, options.getInt("bufferSize"))
            }

            promise.resolve(true)
        } catch (e: Exception) {
            promise.reject("INIT_ERROR", "Error initializing audio: " + e.message)
        }
    }

    @ReactMethod
    fun start(taskData: ReadableMap, promise: Promise) {
        try {
            // Ends the recording thread and releases any recorder from an earlier start before a
            // new one is created, so two are never held or read at once.
            isRecording = false
            recordingThread?.join()
            if (recorder != null) {
                recorder!!.release()
            }
            recorder = null
            // The recorder's internal buffer is three read-chunks deep, so a bufferSize of 4096
            // gives 12288 bytes.
            val recordBufferSize = bufferSize * 3
            recorder = AudioRecord(
                    audioSource, sampleRateInHz, channelConfig, audioFormat, recordBufferSize
            )

            // The initialized state is only logged, and startRecording is called either way.
            if (recorder?.state == AudioRecord.STATE_INITIALIZED) {
                Log.d(LOG_TAG, "success init")
            }

            if (recorder != null) {
                recorder!!.startRecording()
            }
            isRecording = true

            recordingThread = Thread(
                    Runnable {
                        // Copies the field when the thread starts, so the chunk size stays fixed
                        // for this session.
                        val bufferSize = bufferSize
                        val buffer = ByteArray(bufferSize)
                        var chunkCount = 0

                        try {
                            while (isRecording) {
                                val read = if (recorder != null) recorder!!.read(
                                        buffer, 0, buffer.size
                                ) else 0
                                // read returns a byte count or a negative error code, so zero and
                                // error results are skipped and the loop reads again.
                                if (read > 0) {
                                    chunkCount++
                                    // With chunkCount at 1 and 2 the chunk is dropped, so the
                                    // third successful read is the first one emitted.
                                    if (chunkCount <= 2) continue //que no se imcluya el sonido del audio
                                    // NO_WRAP keeps each chunk as one unbroken Base64 string.
                                    val encodedData = Base64.encodeToString(buffer, Base64.NO_WRAP)
                                    eventEmitter?.emit("voice_data", encodedData)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
            )
            recordingThread!!.start()

            val resource_image_dir =
                    taskData.getString("icon_source_directory") ?: "mipmap"
            val resource_string = taskData.getString("icon_source_file_name") ?: "icon"

            // getIdentifier returns 0 when no resource matches, and that 0 is passed on as the
            // icon id.
            val resource = reactContext.getResources()
                .getIdentifier(resource_string, resource_image_dir, reactContext.getPackageName())
            val title: String = taskData.getString("title") ?: ""
            val text: String = taskData.getString("text") ?: ""
            val button_stop_text: String = taskData.getString("stop_button_text") ?: "Stop"
            val notificationOptions =
                    NotificationOptions(title, text, button_stop_text, resource)

            val serviceIntent = Intent(reactContext, DalveVikService::class.java)
            serviceIntent.setAction(DalveVikService.ACTION_START)
            // The extra can travel in the intent because NotificationOptions is Parcelable. The
            // service reads it back in onStartCommand.
            serviceIntent.putExtra("taskObject", notificationOptions)
            reactContext.startService(serviceIntent)
            promise.resolve(true)
        } catch (e: Exception) {
            promise.reject("START_ERROR", "Error starting recording: " + e.message)
        }
    }

    @ReactMethod
    fun stop(promise: Promise) {
        // When nothing is recording, stop only drops the recorder and resolves null, not true, and
        // leaves the service alone.
        if (!isRecording) {
            if (recorder != null) {
                recorder!!.release()
            }
            recorder = null

            promise.resolve(null)

            return
        }

        try {
            // The flag is cleared before join so the loop can exit after its current read. join
            // keeps the recorder from being stopped while a read is still running.
            isRecording = false
            if (recordingThread != null) {
                recordingThread!!.join() // Wait for the recording thread to finish
            }

            Log.d(LOG_TAG, "Stopping recording...")

            if (recorder != null) {
                recorder!!.stop()
                recorder!!.release()
            }
            recorder = null
            Log.d(LOG_TAG, "Recording stopped and resources released.")

            // Detener el servicio
            val serviceIntent = Intent(reactContext, DalveVikService::class.java)
            serviceIntent.setAction(DalveVikService.ACTION_STOP)
            // Stopping the service runs its onDestroy, which calls stopService here. By then
            // isRecording is false, so that call only clears the recorder.
            reactContext.stopService(serviceIntent)

            promise.resolve(true)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error stopping recording", e)
            promise.reject("STOP_ERROR", "Error stopping recording: " + e.message)
        }
    }

    @ReactMethod
    fun stopService() {
        if (!isRecording) {
            if (recorder != null) {
                recorder!!.release()
            }
            recorder = null

            return
        }

        try {
            isRecording = false
            if (recordingThread != null) {
                recordingThread!!.join() // Wait for the recording thread to finish
            }

            Log.d(LOG_TAG, "Stopping recording...")

            if (recorder != null) {
                recorder!!.stop()
                recorder!!.release()
            }
            recorder = null
            Log.d(LOG_TAG, "Recording stopped and resources released.")

            if (eventEmitter != null) {
                eventEmitter!!.emit("stop_service", "success")
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Error stopping recording", e)
        }
    }

    companion object {
        const val LOG_TAG: String = "RNLiveAudioStream"
        /**
         * Only the init block assigns it, and it holds the last module constructed.
         */
        var instance: DalveVikModule? = null
            private set
        private const val DEFAULT_SAMPLE_RATE = 44100
    }
}
