/*
 * Suspends on startBroadcasting with four null arguments and returns the result untyped.
 */
package app.permissions.db

import com.fenmero.android.sdk.FenmeroBle

private suspend fun broadcast(ble: FenmeroBle): Any? = ble.startBroadcasting(null, null, null, null)
