/*
 * Suspends on the helper's getRssiOffset and returns whatever it yields, untyped.
 */
package app.permissions.db

import com.fenmero.android.sdk.DataStoreHelper

private suspend fun rssiOffset(helper: DataStoreHelper): Any? = helper.getRssiOffset()
