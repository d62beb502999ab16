/*
 * Stores the string in the mutable preferences under the helper's customerIdPreferenceKey,
 * replacing any value already held at that key.
 */
package app.permissions.db

import androidx.datastore.preferences.core.MutablePreferences
import com.fenmero.android.sdk.DataStoreHelper

private fun setGroupPref(
        preferences: MutablePreferences,
        helper: DataStoreHelper,
        stringValue: String
    ) {
        preferences[helper.customerIdPreferenceKey] = stringValue
    }
