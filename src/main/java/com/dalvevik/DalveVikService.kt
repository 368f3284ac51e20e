/*
 * Keeps a foreground notification up while audio is captured, and is driven by intent actions.
 * ACTION_START from the module carries NotificationOptions, shows the notification and starts an
 * idle thread that loops while isRunning is true. ACTION_STOP, sent by the notification's button
 * or by the module, runs stopSimpleTask, and so do onDestroy and onTaskRemoved. That method clears
 * the flag, interrupts the thread, calls the module's stopService through its static instance,
 * then removes the notification and ends the service. isRunning makes repeated starts and stops do
 * nothing.
 */
package com.dalvevik

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat

class DalveVikService : Service() {
    private var isRunning = false
    private var simpleTaskThread: Thread? = null

    override fun onCreate() {
        super.onCreate()
        // The channel must exist before startForeground posts a notification on it.
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val action = intent.action
            if (action != null) {
                when (action) {
                    ACTION_START -> {
                        Log.d(DalveVikModule.LOG_TAG, "start")
                        // Without this extra, ACTION_START does nothing.
                        val taskObject = intent.getParcelableExtra<NotificationOptions>("taskObject")
                        if (taskObject != null) {
                            startSimpleTask(taskObject)
                        }
                    }

                    ACTION_STOP -> stopSimpleTask()
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed. Such a restart
        // brings a null intent, which the checks above ignore.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSimpleTask()
    }


    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSimpleTask()
    }

    private fun createNotificationChannel() {
        val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                "Simple Task Service Channel",
                NotificationManager.IMPORTANCE_LOW
        )
        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(serviceChannel)
    }


    private fun createNotification(options: NotificationOptions): Notification {
        val notificationIntent = Intent(this, DalveVikService::class.java)

        notificationIntent.setAction(ACTION_STOP)

        // The button sends ACTION_STOP back to this service. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras.
        val pendingIntent = PendingIntent.getService(
                this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(options.title)
            .setContentText(options.text)
            .setSmallIcon(options.iconId)
            .setOnlyAlertOnce(true) // Set this flag to true to show the notification only once
            .addAction(
                    android.R.drawable.ic_delete, options.stop_button_text, pendingIntent
            ) // Add action button
            .build()
    }

    private fun startSimpleTask(options: NotificationOptions) {
        if (isRunning) {
            // Prevent multiple starts
            return
        }
        isRunning = true

        // Uses notification id 1 and runs before the thread starts, so the notification is up as
        // soon as the task counts as running.
        startForeground(1, createNotification(options))

        // Simular tarea de larga duración
        simpleTaskThread = Thread(
                Runnable {
                    try {
                        // The loop does no work and only sleeps. It ends when isRunning turns
                        // false or when interrupt breaks the sleep with InterruptedException.
                        while (isRunning) {
                            // Simulación de trabajo en segundo plano
                            Thread.sleep(1000) // Simular una tarea que dura 1 segundo
                        }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
        )
        simpleTaskThread!!.start()
    }

    private fun stopSimpleTask() {
        if (!isRunning) {
            return
        }

        isRunning = false

        if (simpleTaskThread != null) {
            simpleTaskThread!!.interrupt() // Detener el hilo si está activo
        }

        simpleTaskThread = null

        // When no module has been built the reference is null, and recording is not touched.
        DalveVikModule.instance?.stopService()

        stopForeground(true)
        // stopSelf leads to onDestroy, whose stopSimpleTask call returns at once because isRunning
        // is already false.
        stopSelf()
    }

    companion object {
        const val CHANNEL_ID: String = "RNLiveAudioStreamServiceChannel"
        const val ACTION_STOP: String = "ACTION_STOP"
        const val ACTION_START: String = "ACTION_START"

        const val SERVICE_STOPPED: String = "SERVICE_STOPPED"
    }
}
