/*
 * Suspends on the helper's getAuthData and returns whatever it yields, untyped.
 */
package app.permissions.db

import com.fenmero.android.sdk.DataStoreHelper

private suspend fun authData(helper: DataStoreHelper): Any? = helper.getAuthData()
