/*
 * Declares the suspending calls that load a permission, lock a permission and fetch a device
 * model's RSSI offset; each takes a retry count that defaults to three.
 */
package com.fenmero.android.sdk

import com.fenmero.android.sdk.responses.LoadPermissionRequest
import com.fenmero.android.sdk.responses.LoadPermissionResponse
import com.fenmero.android.sdk.responses.LockPermissionRequest
import com.fenmero.android.sdk.responses.LockPermissionResponse

interface PermissionsService {
    @Throws(BadQrFormatException::class, SomethingWentWrongException::class)
    suspend fun loadPermission(request: LoadPermissionRequest?, retries: Int = 3): LoadPermissionResponse
    @Throws(SomethingWentWrongException::class)
    suspend fun lockPermission(request: LockPermissionRequest?, retries: Int = 3): LockPermissionResponse
    /**
     * A null result is saved by PermissionManager as an empty RSSI offset string.
     */
    suspend fun getRssiOffset(model: String?, retries: Int = 3): String?
}
