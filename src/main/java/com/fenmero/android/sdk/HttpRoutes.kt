/*
 * Holds the SDK's endpoint URLs, which are all built from one base value.
 */
package com.fenmero.android.sdk

object HttpRoutes {
    /**
     * This must run before any URL is read, because an unset lateinit property throws. A base that
     * ends in a slash gives a double slash.
     */
    fun setServiceLocation(value: String) {
        AUTHORIZE_URL = "$value/admin/auth/token"
        LOAD_PERMISSION_URL = "$value/ble/api/v3/sdk/loadpermission"
        LOCK_PERMISSION_URL = "$value/ble/api/v3/sdk/lockpermission"
        GET_RSSI_OFFSET_URL = "$value/ble/api/v3/offset"
    }

    lateinit var AUTHORIZE_URL: String

    lateinit var LOAD_PERMISSION_URL: String
    lateinit var LOCK_PERMISSION_URL: String

    lateinit var GET_RSSI_OFFSET_URL: String
}
