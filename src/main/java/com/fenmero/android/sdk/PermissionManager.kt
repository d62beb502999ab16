package com.fenmero.android.sdk

import android.app.Notification
import android.database.sqlite.SQLiteConstraintException
import android.os.Build

import com.fenmero.android.sdk.responses.LoadPermissionRequest
import com.fenmero.android.sdk.responses.LockPermissionRequest
import com.fenmero.android.sdk.responses.toPermissionInfo

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class PermissionManager {

    private val ble = FenmeroBle(SkiWalletSdk.instance.context)
    private val sdkVersion = "1.5.0"

    /**
     * Activates a permission.
     *
     * @param activationId The activation ID of the permission.
     * @param notification The [Notification] that defines the content of the notification.
     * @param permissionType The optional permission type passed on to broadcasting.
     *
     * @throws ActivationIdEmptyException if the activation ID is empty or blank.
     */
    @Suppress("unused")
    @Throws(ActivationIdEmptyException::class, PermissionAlreadyActivatedException::class, PermissionIsNotLockedException::class)
    suspend fun activate(activationId: String, notification: Notification, permissionType: Int? = null) {
        // A blank ID such as "  " is rejected as well as an empty one.
        if (activationId.trim().isEmpty()) throw ActivationIdEmptyException("Activation ID can not be empty")

        // Reads the offset last stored by loadPermission; broadcasting uses it to adjust signal
        // strength.
        val rssiOffsetValue = DataStoreHelper.instance.getRssiOffset()
        println("Offset $rssiOffsetValue")

        var permission: Permission? = null
        coroutineScope {
            permission = fetchPermissionFromDatabase(activationId)
        }

        // No stored permission for this activation ID means it was never locked on this device.
        val permissionId = (permission ?: throw PermissionIsNotLockedException("Permission is not locked")).id
        ble.startBroadcasting(permissionId, rssiOffsetValue, permissionType, notification)
    }

    @Suppress("unused")
    fun deactivate() {
        ble.stopBroadcasting()
    }

    /**
     * Loads a permission.
     *
     * @param qrCode The QR code of the permission.
     *
     * @return A [PermissionInfo] object containing the permission information.
     *
     * @throws QrCodeEmptyException if the QR code is empty or blank.
     */
    @Suppress("unused")
    @Throws(BadQrFormatException::class, QrCodeEmptyException::class, SomethingWentWrongException::class)
    suspend fun loadPermission(qrCode: String): PermissionInfo {
        val model = Build.MODEL
        // The RSSI offset for this device model is fetched and stored before the QR check, so an
        // empty QR code still refreshes the offset; coroutineScope waits for the async block, so a
        // failure there aborts the load.
        storeRssiOffset(model)
        if (qrCode.trim().isEmpty()) throw QrCodeEmptyException("QR code can't be empty")
        // Spaces are turned back into '+', so a code whose '+' signs were read as spaces still
        // matches; "a b" becomes "a+b".
        val qrCodeWithPluses = qrCode.replace(" ", "+")
        val identifier = DataStoreHelper.instance.getPhoneIdentifier()
        val loadPermissionReq = LoadPermissionRequest(
            qrCodeWithPluses, identifier, sdkVersion
        )

        val loadRes = PermissionsServiceImpl.instance.loadPermission(loadPermissionReq)
        return loadRes.toPermissionInfo()
    }

    /**
     * Locks a permission.
     *
     * @param permissionId The ID of the permission.
     *
     * @return The activation ID of the locked permission.
     *
     * @throws PermissionIdEmptyException if the permission ID is empty or blank.
     * @throws PermissionAlreadyLockedOnThisDeviceException if the permission is already locked on this device.
     */
    @Suppress("unused")
    @Throws(
        PermissionAlreadyLockedOnThisDeviceException::class,
        PermissionIdEmptyException::class,
        SomethingWentWrongException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    suspend fun lockPermission(
        permissionId: String,
    ): String {
        println("lockPermission start")
        if (permissionId.trim().isEmpty()) {
            throw PermissionIdEmptyException("Permission ID can't be empty")
        }
        val db = PermissionDatabase.getDatabase(SkiWalletSdk.instance.context)
        val dao = db.dao

        // A permission already stored locally returns its saved activation ID without contacting
        // the service again.
        val permission = dao.getPermissionById(permissionId)
        if (permission != null) {
            return permission.activationId
        }

        val model = Build.MODEL
        val identifier = DataStoreHelper.instance.getPhoneIdentifier()
        println("Identifier $identifier")
        val lockPermissionReq = LockPermissionRequest(
            permissionId, identifier, sdkVersion, model
        )
        val lockRes = PermissionsServiceImpl.instance.lockPermission(lockPermissionReq)
        // The customer ID from the lock response is saved before the insert, so it is kept even
        // when the insert fails.
        DataStoreHelper.instance.setCustomerId(lockRes.customerId)

        val activationId = lockRes.activationId

        // The row is inserted only after the service has locked the permission, so a constraint
        // failure means another lock stored this ID first.
        try {
            dao.insertPermission(Permission(permissionId, activationId))
        } catch (e: SQLiteConstraintException) {
            throw PermissionAlreadyLockedOnThisDeviceException("Permission is already locked on this device")
        }

        return lockRes.activationId
    }

    /**
     * Returns the stored permission for the activation ID, or null when none was stored.
     */
    private suspend fun fetchPermissionFromDatabase(activationId: String): Permission? {
        return PermissionDatabase.getDatabase(SkiWalletSdk.instance.context).dao.getPermissionByActivationId(activationId)
    }

    /**
     * Stores the service's offset string for the given device model.
     */
    private suspend fun storeRssiOffset(model: String) {
        coroutineScope {
            async {
                val offsetRes = PermissionsServiceImpl.instance.getRssiOffset(model)
                DataStoreHelper.instance.setRssiOffset(offsetRes ?: "")
            }
        }
    }
}
