/*
 * Suspends on the helper's getAuthToken and returns whatever it yields, untyped.
 */
package app.permissions.db

import com.fenmero.android.sdk.DataStoreHelper

private suspend fun authToken(helper: DataStoreHelper): Any? = helper.getAuthToken()
