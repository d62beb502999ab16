/*
 * Starts and stops a broadcast by storing state on RunningService and driving it with START and
 * STOP intents. startBroadcasting refuses a second start and builds the advertised payload from
 * the stored customer id, the battery level and the barcode. It then binds
 * KillNotificationsService and has it started before it sends START. stopBroadcasting undoes this:
 * it clears notifications, unbinds if bound, stops KillNotificationsService and sends STOP. The
 * bound flag is the only state kept here; the rest lives on RunningService.
 */
package com.fenmero.android.sdk

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.BatteryManager
import android.os.IBinder

class FenmeroBle(private val context: Context) {

    // Set once startBroadcasting has bound the connection; unbinding a connection that was never
    // bound throws.
    private var bound = false

    suspend fun startBroadcasting(
            barcode: String?,
            rssiOffset: String?,
            permissionType: Int?,
            notification: Notification?
    ) {
        RunningService.apply {
            // A second start while RunningService reports broadcasting fails here, before any
            // shared state is overwritten.
            if (isBroadcastingStarted) throw PermissionAlreadyActivatedException("Some permission is already activated")
            val customerId = DataStoreHelper.instance.getCustomerId()
            // The payload is the literal 01, the customer id, two battery digits and then the
            // barcode. For example, 7% gives 07 and 57% gives 57, and a null barcode or id is
            // written as the text null.
            RunningService.barcode = barcode
            // Battery level as two digits; a full battery is encoded as "00", an empty one as "01"
            advertisedPayload = "01${customerId}${
                when (val battery =
                        (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(
                                BatteryManager.BATTERY_PROPERTY_CAPACITY
                        )) {
                    0 -> "01"
                    100 -> "00"
                    else -> if (battery < 10) "0$battery" else battery.toString()
                }
            }${RunningService.barcode}"
            RunningService.deviceGateModelIdentifier = rssiOffset
            RunningService.notification = notification
            RunningService.permissionType = permissionType
            RunningService.customerId = customerId
        }


        // BIND_AUTO_CREATE creates the service if needed, and onServiceConnected then starts it so
        // that it outlives the binding.
        context.bindService(
                Intent(context, KillNotificationsService::class.java),
                connection,
                Context.BIND_AUTO_CREATE
        )
        bound = true

        context.startService(
                Intent(context, RunningService::class.java).also {
                    it.action = RunningService.Actions.START.toString()
                }
        )

    }

    fun stopBroadcasting() {
        // This is called directly so that every notification of the app is cancelled even if the
        // system never reported a connection.
        connection.onServiceDisconnected(null)
        if (bound) context.unbindService(connection)
        bound = false
        context.stopService(Intent(context, KillNotificationsService::class.java))

        context.startService(
                Intent(context, RunningService::class.java).also {
                    it.action = RunningService.Actions.STOP.toString()
                }
        )
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, binder: IBinder) {
            (binder as KillNotificationsService.KillBinder).service.startService(
                    Intent(
                            context,
                            KillNotificationsService::class.java
                    )
            )
        }

        override fun onServiceDisconnected(className: ComponentName?) {
            val manager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancelAll()
        }
    }
}
