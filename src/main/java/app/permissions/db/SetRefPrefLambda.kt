/*
 * Copies the Ref's current Int into the mutable preferences under the helper's rssiKey; later
 * changes to the Ref are not written.
 */
package app.permissions.db

import androidx.datastore.preferences.core.MutablePreferences
import com.fenmero.android.sdk.DataStoreHelper
import kotlin.jvm.internal.Ref

private fun setRefPref(
        preferences: MutablePreferences,
        helper: DataStoreHelper,
        offset: Ref.ObjectRef<Int>
    ) {
        preferences[helper.rssiKey] = offset.element
    }
