package com.fenmero.android.sdk

import android.app.Notification
import android.app.Service
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.ParcelUuid

/**
 * Broadcasts the active permission over Bluetooth LE while running in the foreground. FenmeroBle
 * fills the companion state before it sends START.
 */
class RunningService : Service() {

    enum class Actions {
        START, STOP
    }

    companion object {
        /**
         * Manufacturer id reserved for tests and internal use by the Bluetooth specification.
         */
        const val MANUFACTURER_ID = 0xFFFF

        /**
         * 16-bit service UUID whose service data carries the device gate model identifier.
         */
        val OFFSET_SERVICE_UUID: ParcelUuid = ParcelUuid.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
        private const val NOTIFICATION_ID = 1

        /**
         * Set only by this service; other classes can only read it.
         */
        var isBroadcastingStarted = false
            private set
        var barcode: String? = null
        var advertisedPayload: String = ""
        var deviceGateModelIdentifier: String? = null
        var notification: Notification? = null
        var permissionType: Int? = null
        var customerId: String? = null
    }

    private val callback = object : AdvertiseCallback() {
        override fun onStartFailure(errorCode: Int) {
            println("Advertising failed: $errorCode")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            Actions.START.toString() -> start()
            Actions.STOP.toString() -> stop()
        }
        // Not sticky: after the process is killed the service is not restarted, as the companion
        // state it reads would be empty.
        return START_NOT_STICKY
    }

    /**
     * The advertisement carries advertisedPayload as manufacturer data and the device gate model
     * identifier (the RSSI offset) as service data, so gates can adjust the signal strength they read.
     */
    private fun start() {
        // With no notification set, startForeground is skipped and the service is not promoted to
        // the foreground.
        notification?.let { startForeground(NOTIFICATION_ID, it) }
        val advertiser = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.bluetoothLeAdvertiser
        if (advertiser == null) {
            println("Bluetooth LE advertising is not available")
            return
        }
        val settings = AdvertiseSettings.Builder()
            .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
            .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
            .setConnectable(false)
            .setTimeout(0)
            .build()
        val data = AdvertiseData.Builder()
            .addManufacturerData(MANUFACTURER_ID, advertisedPayload.toByteArray())
            .addServiceData(OFFSET_SERVICE_UUID, (deviceGateModelIdentifier ?: "").toByteArray())
            .build()
        // Failures arrive later at callback, so the flag records only that a start was requested.
        advertiser.startAdvertising(settings, data, callback)
        isBroadcastingStarted = true
    }

    private fun stop() {
        stopAdvertising()
        // true also removes the foreground notification.
        @Suppress("DEPRECATION")
        stopForeground(true)
        stopSelf()
    }

    private fun stopAdvertising() {
        // Both stop() and onDestroy() land here; the flag makes the second call return at once.
        if (!isBroadcastingStarted) return
        (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.bluetoothLeAdvertiser
            ?.stopAdvertising(callback)
        isBroadcastingStarted = false
    }

    override fun onDestroy() {
        stopAdvertising()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
