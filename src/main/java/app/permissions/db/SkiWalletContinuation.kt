/*
 * Suspends on the SDK's startWith with a null argument and returns the result untyped.
 */
package app.permissions.db

import com.fenmero.android.sdk.SkiWalletSdk

private suspend fun skiWallet(sdk: SkiWalletSdk): Any? = sdk.startWith(null)
