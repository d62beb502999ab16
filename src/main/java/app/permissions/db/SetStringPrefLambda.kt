/*
 * Stores the string in the mutable preferences under the helper's phoneIdentifierKey, overwriting
 * any value already there.
 */
package app.permissions.db

import androidx.datastore.preferences.core.MutablePreferences
import com.fenmero.android.sdk.DataStoreHelper

private fun setStringPref(
        preferences: MutablePreferences,
        helper: DataStoreHelper,
        stringValue: String
    ) {
        preferences[helper.phoneIdentifierKey] = stringValue
    }
