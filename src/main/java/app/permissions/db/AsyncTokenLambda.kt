/*
 * Runs stringAsyncWork on the token inside the given scope; callers await the returned Deferred
 * for the result.
 */
package app.permissions.db

import com.fenmero.android.sdk.stringAsyncWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private fun asyncTokenLambda(scope: CoroutineScope, token: String) = scope.async {
            stringAsyncWork(token)
        }
