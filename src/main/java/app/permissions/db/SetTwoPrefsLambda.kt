/*
 * Writes two strings into the same mutable preferences, the first under clientIdKey and the second
 * under clientSecretKey.
 */
package app.permissions.db

import androidx.datastore.preferences.core.MutablePreferences
import com.fenmero.android.sdk.DataStoreHelper

private fun setTwoPrefs(
        preferences: MutablePreferences,
        helper: DataStoreHelper,
        stringValue: String,
        stringValue2: String
    ) {
        preferences[helper.clientIdKey] = stringValue
        preferences[helper.clientSecretKey] = stringValue2
    }
