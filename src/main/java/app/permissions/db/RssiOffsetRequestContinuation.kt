/*
 * Suspends on the service's getRssiOffset with null and zero; the result is untyped.
 */
package app.permissions.db

import com.fenmero.android.sdk.PermissionsServiceImpl

private suspend fun rssiOffsetRequest(serviceImpl: PermissionsServiceImpl): Any? =
    serviceImpl.getRssiOffset(null, 0)
