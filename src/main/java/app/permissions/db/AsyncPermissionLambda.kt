/*
 * Starts stringArgAsyncWork on the token as a child of the given scope and returns its Deferred.
 */
package app.permissions.db

import com.fenmero.android.sdk.stringArgAsyncWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private fun asyncPermissionLambda(scope: CoroutineScope, token: String) = scope.async {
            stringArgAsyncWork(token)
        }
