/*
 * Suspends on the permission manager's activate with three null arguments and returns the result
 * untyped.
 */
package app.permissions.db

import com.fenmero.android.sdk.PermissionManager

private suspend fun activate(permissionManager: PermissionManager): Any? =
    permissionManager.activate(null, null, null)
