/*
 * Suspends on the SDK's init with four null arguments; the result comes back as Any?.
 */
package app.permissions.db

import com.fenmero.android.sdk.SkiWalletSdk

private suspend fun skiWalletInit(sdk: SkiWalletSdk): Any? = sdk.init(null, null, null, null)
