package app.permissions.db

import com.fenmero.android.sdk.DataStoreHelper

/**
 * Reads the customer id through the helper and returns it untyped.
 */
private suspend fun customerId(helper: DataStoreHelper): Any? = helper.getCustomerId()
