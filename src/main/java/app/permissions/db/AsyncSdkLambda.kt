/*
 * Launches asyncWork as a child of the given scope and returns a Deferred for its result.
 */
package app.permissions.db

import com.fenmero.android.sdk.asyncWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private fun asyncSdkLambda(scope: CoroutineScope) = scope.async {
            asyncWork()
        }
