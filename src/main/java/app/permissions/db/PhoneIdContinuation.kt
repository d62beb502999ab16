/*
 * Suspends on the helper's getPhoneIdentifier and returns whatever it yields, untyped.
 */
package app.permissions.db

import com.fenmero.android.sdk.DataStoreHelper

private suspend fun phoneId(helper: DataStoreHelper): Any? = helper.getPhoneIdentifier()
