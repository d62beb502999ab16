/*
 * Suspends on the service's lockPermission with null and zero; the result is untyped.
 */
package app.permissions.db

import com.fenmero.android.sdk.PermissionsServiceImpl

private suspend fun lockPermissionRequest(serviceImpl: PermissionsServiceImpl): Any? =
    serviceImpl.lockPermission(null, 0)
