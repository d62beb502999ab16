/*
 * Sends STOP to RunningService when the app's task is removed. FenmeroBle binds this service and
 * starts it through its KillBinder.
 */
package com.fenmero.android.sdk

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class KillNotificationsService : Service() {
    private val binder: IBinder = KillBinder(this)

    class KillBinder(val service: Service) : Binder()

    override fun onTaskRemoved(rootIntent: Intent?) {
        startService(
                Intent(this, RunningService::class.java).apply {
                    action =
                            RunningService.Actions.STOP.toString()
                }
        )
        super.onTaskRemoved(rootIntent)
    }

    override fun onCreate() {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed, so task removal
        // is still seen.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }
}
