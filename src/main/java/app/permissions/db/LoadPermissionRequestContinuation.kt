/*
 * Suspends on the service's loadPermission with null and zero; the result is untyped.
 */
package app.permissions.db

import com.fenmero.android.sdk.PermissionsServiceImpl

private suspend fun loadPermissionRequest(serviceImpl: PermissionsServiceImpl): Any? =
    serviceImpl.loadPermission(null, 0)
