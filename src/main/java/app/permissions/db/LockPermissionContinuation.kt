/*
 * Suspends on the manager's lockPermission with a null argument; the result is untyped.
 */
package app.permissions.db

import com.fenmero.android.sdk.PermissionManager

private suspend fun lockPermission(permissionManager: PermissionManager): Any? =
    permissionManager.lockPermission(null)
