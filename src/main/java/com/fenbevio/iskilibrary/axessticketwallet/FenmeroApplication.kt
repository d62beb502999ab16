/*
 * Initialises the ski wallet SDK synchronously at process start, then creates the shared
 * permission manager, so both exist before any activity runs.
 */
package com.fenbevio.iskilibrary.axessticketwallet

import com.fenbevio.iskilibrary.R
import com.fenmero.android.sdk.PermissionManager
import com.fenmero.android.sdk.SkiWalletSdk
import com.fenbevio.iskilibrary.base.BaseApplication
import kotlinx.coroutines.runBlocking

class FenmeroApplication : BaseApplication() {
    /**
     * Assigned only inside init, so reading it before onCreate completes throws an
     * uninitialised-property exception.
     */
    lateinit var permissionManager: PermissionManager

    override fun onCreate() {
        super.onCreate()
        init()
    }

    // Blocks until the ski wallet SDK is initialised
    fun init() {
        runBlocking {
            SkiWalletSdk.instance.init(this@FenmeroApplication, "sdk_user@example.com", "YOUR_SDK_PASSWORD", getString(R.string.ticketServiceLocation))
            permissionManager = PermissionManager()
        }
    }
}
