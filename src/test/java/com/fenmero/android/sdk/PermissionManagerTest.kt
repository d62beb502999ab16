/*
 * Drives PermissionManager's suspend calls through runBlocking against a fresh StubServer on local
 * port 8765, started in @Before and stopped in @After, so issued tokens and locks never carry
 * between tests. Each test checks returned values or thrown exceptions, and some also check
 * PermissionDatabase, DataStoreHelper or what Robolectric's shadows recorded of the Bluetooth
 * advertiser and started services.
 */
package com.fenmero.android.sdk

import android.app.Notification
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.BatteryManager
import com.fenbevio.iskilibrary.axessticketwallet.FenmeroApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The SDK's jobs through the PermissionManager that FenmeroApplication sets up, against the
 * stand-in ticket service. Database and stored settings outlive a test, so each test uses its own
 * permission.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {
    private lateinit var server: StubServer
    /**
     * Getters, so each use reaches the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as FenmeroApplication
    private val manager get() = app.permissionManager

    @Before
    fun startServer() {
        // FenmeroBle binds KillNotificationsService: let Robolectric bind the declared service
        System.setProperty("robolectric.bindRealServices", "true")
        server = StubServer.start(8765, data("ticket-service"))
    }

    @After
    fun stopServer() {
        server.stop()
        // A JVM-wide property, cleared so the binding does not reach later test classes.
        System.clearProperty("robolectric.bindRealServices")
    }

    @Test
    fun loadsPermissionByQrCodeReadingSpacesAsPlus() = runBlocking<Unit> {
        val info = manager.loadPermission("TST 001")
        assertEquals("P-1", info.permissionId)
        assertEquals(11, info.serienNr)
        assertEquals(false, info.activatedOnThisDevice)
        assertEquals("-3", DataStoreHelper.instance.getRssiOffset())
    }

    @Test
    fun locksPermissionAndAnswersSecondLockFromDatabase() = runBlocking<Unit> {
        val activationId = manager.lockPermission("P-1")
        val dao = PermissionDatabase.getDatabase(app).dao
        assertEquals(Permission("P-1", activationId), dao.getPermissionByActivationId(activationId))
        // Asked again, the stand-in would refuse with ticket_activated_this_device
        assertEquals(activationId, manager.lockPermission("P-1"))
    }

    @Test
    fun activateBroadcastsCustomerIdAndOffsetUntilDeactivated() = runBlocking<Unit> {
        manager.loadPermission("TST+002")
        val activationId = manager.lockPermission("P-2")
        val notification = notification()
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57)
        manager.activate(activationId, notification)
        // Robolectric only records the start that activate asks for, so the test creates
        // RunningService from that intent and delivers it itself, start id 1.
        val service = Robolectric.buildService(RunningService::class.java, nextRunningServiceIntent())
            .create().startCommand(0, 1)

        assertTrue(RunningService.isBroadcastingStarted)
        assertSame(notification, shadowOf(service.get()).lastForegroundNotification)
        val advertiser = app.getSystemService(BluetoothManager::class.java)!!.adapter.bluetoothLeAdvertiser
        val data = shadowOf(advertiser).lastAdvertisingData
        // "01", customer id, battery level, permission id
        assertEquals("0150257P-2", String(data.manufacturerSpecificData[RunningService.MANUFACTURER_ID]))
        assertEquals("-3", String(data.serviceData[RunningService.OFFSET_SERVICE_UUID]!!))
        assertFails<PermissionAlreadyActivatedException> { manager.activate(activationId, notification) }

        manager.deactivate()
        // The recorded STOP start goes to the same service as start id 2, after which it stops
        // itself.
        service.withIntent(nextRunningServiceIntent()).startCommand(0, 2)
        assertFalse(RunningService.isBroadcastingStarted)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun deactivateWithoutActivateStillSendsStop() {
        // As on a device (e.g. after the app process restarted), unbinding a connection never bound throws
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true)
        manager.deactivate()
        // Passes only if deactivate survives the thrown IllegalArgumentException and still records
        // STOP.
        assertEquals(RunningService.Actions.STOP.toString(), nextRunningServiceIntent().action)
    }

    @Test
    fun rejectsEmptyQrCodePermissionIdAndActivationId() = runBlocking<Unit> {
        assertFails<QrCodeEmptyException> { manager.loadPermission(" ") }
        assertFails<PermissionIdEmptyException> { manager.lockPermission("") }
        assertFails<ActivationIdEmptyException> { manager.activate(" ", notification()) }
    }

    @Test
    fun mapsRefusalsOfTheService() = runBlocking<Unit> {
        // The server answers 500 for an unknown QR code and 409 ticket_activated_another_device
        // when the entry's lockedBy differs from this device.
        assertFails<BadQrFormatException> { manager.loadPermission("NO+SUCH") }
        assertFails<PermissionAlreadyLockedOnAnotherDeviceException> { manager.lockPermission("P-3") }
    }

    @Test
    fun reauthorizesWhenTheTokenHasExpired() = runBlocking<Unit> {
        manager.loadPermission("TST+001")
        val token = DataStoreHelper.instance.getAuthToken()
        // Every ticket call now gets 401, so returning P-1 means the manager signed in again,
        // stored the new token and repeated the request.
        server.expireTokens()
        assertEquals("P-1", manager.loadPermission("TST+001").permissionId)
        assertNotEquals(token, DataStoreHelper.instance.getAuthToken())
    }

    @Test
    fun wrongCredentialsFailTheLogin() = runBlocking<Unit> {
        server.stop()
        // The token request now fails with 401 invalid_client; @After stops this replacement
        // server.
        server = StubServer.start(8765, data("ticket-service-other-client"))
        assertFails<LoginFailedException> { manager.loadPermission("TST+001") }
    }

    /**
     * The directory is found through a file inside it; a missing resource fails with a
     * NullPointerException from !!.
     */
    private fun data(name: String) = File(javaClass.getResource("/$name/ticket-service.json")!!.toURI()).parentFile

    private fun notification() = Notification.Builder(app, "smartphone ticket")
        .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth).build()

    /** The next intent the SDK sent to RunningService (Robolectric records started services). */
    private fun nextRunningServiceIntent(): Intent {
        var intent: Intent
        // Drops starts of other services, and each call consumes what it returns, so two calls
        // never see the same intent.
        do intent = shadowOf(app).nextStartedService while (intent.component?.className != RunningService::class.java.name)
        return intent
    }

    /**
     * Inline, so block may call suspend functions, and reified for the is check; fail stays
     * outside the try so its AssertionError is not caught, and other exceptions are rethrown.
     */
    private suspend inline fun <reified T : Throwable> assertFails(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            if (e is T) return
            throw e
        }
        fail("${T::class.simpleName} expected")
    }
}
