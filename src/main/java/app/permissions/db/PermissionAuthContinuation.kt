package app.permissions.db

import com.fenmero.android.sdk.PermissionManager

/**
 * Suspends on storeRssiOffset with a null argument; the result is untyped.
 */
private suspend fun permissionAuth(permissionManager: PermissionManager): Any? =
    permissionManager.storeRssiOffset(null)
