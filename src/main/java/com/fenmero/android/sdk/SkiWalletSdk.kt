package com.fenmero.android.sdk

import android.content.Context

/**
 * Entry point of the SDK: init must run before PermissionManager is created.
 */
class SkiWalletSdk {
    lateinit var context: Context

    /**
     * Keeps the application context, points the routes at the service and stores the credentials
     * that authorization sends.
     */
    suspend fun init(context: Context?, user: String?, password: String?, serviceLocation: String?) {
        // Keeping the application context stops the singleton holding an activity; a null argument
        // throws after the steps before it have run.
        this.context = context!!.applicationContext
        HttpRoutes.setServiceLocation(serviceLocation!!)
        DataStoreHelper.instance.setAuthData(user!!, password!!)
    }

    companion object {
        val instance = SkiWalletSdk()
    }
}
