/*
 * Suspends on the service's authorize call and hands back its result as Any?.
 */
package app.permissions.db

import com.fenmero.android.sdk.PermissionsServiceImpl

private suspend fun authorize(serviceImpl: PermissionsServiceImpl): Any? =
    serviceImpl.authorize()
