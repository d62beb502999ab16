/*
 * Suspends on the SDK's start call and returns its result untyped.
 */
package app.permissions.db

import com.fenmero.android.sdk.SkiWalletSdk

private suspend fun skiWalletStart(sdk: SkiWalletSdk): Any? = sdk.start()
