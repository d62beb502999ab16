/*
 * Suspends on the manager's loadPermission with a null argument; the result is untyped.
 */
package app.permissions.db

import com.fenmero.android.sdk.PermissionManager

private suspend fun loadPermission(permissionManager: PermissionManager): Any? =
    permissionManager.loadPermission(null)
