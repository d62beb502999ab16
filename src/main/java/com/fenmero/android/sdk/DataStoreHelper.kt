/*
 * Persists SDK settings as string preferences in one Preferences DataStore, which it reaches
 * through SkiWalletSdk.instance.context. The settings are the auth credentials and token, a
 * customer id, a phone identifier and an RSSI offset. Each getter takes the first snapshot emitted
 * by the data flow and reads one key from it. Each setter writes its key or keys inside a single
 * edit transaction. Every method suspends, so it must be called from a coroutine.
 */
package com.fenmero.android.sdk

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.fenmero.android.sdk.responses.AuthRequest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class DataStoreHelper {
    // Preferences DataStore stored in the "settings" file.
    private val Context.dataStore by preferencesDataStore(name = "settings")

    private val authTokenKey = stringPreferencesKey("authTokenKey")

    private val clientIdKey = stringPreferencesKey("clientIdKey")

    private val clientSecretKey = stringPreferencesKey("clientSecretKey")

    private val phoneIdentifierKey = stringPreferencesKey("phoneIdentifier")

    private val rssiKey = stringPreferencesKey("rssi")

    private val customerIdKey = stringPreferencesKey("customerIdKey")

    val defaultRssiOffset: String = "100000-03"

    /**
     * Returns the stored identifier if there is one; otherwise it creates an identifier and saves
     * it, so later calls return the same value.
     */
    suspend fun getPhoneIdentifier(): String {
        val phoneIdentifier = SkiWalletSdk.instance.context.dataStore.data
            .map { preferences ->
                preferences[phoneIdentifierKey]
            }.firstOrNull()
        if (phoneIdentifier != null) {
            return phoneIdentifier
        }
        // Generate and persist a random 20-character alphanumeric identifier
        val charPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        // Makes twenty independent picks from a 62-character pool, giving 62^20 possible
        // identifiers.
        val identifier = (1..20)
            .map { charPool.random() }
            .joinToString("")

        SkiWalletSdk.instance.context.dataStore.edit { preferences ->
            preferences[phoneIdentifierKey] = identifier
        }

        return identifier
    }

    /**
     * Requires setAuthData to have run first; if either key is missing, the !! throws
     * NullPointerException. The first and last AuthRequest fields are fixed strings.
     */
    suspend fun getAuthData(): AuthRequest {
        val clientId = SkiWalletSdk.instance.context.dataStore.data
            .map { preferences ->
                preferences[clientIdKey]
            }.firstOrNull()
        val clientSecret = SkiWalletSdk.instance.context.dataStore.data
            .map { preferences ->
                preferences[clientSecretKey]
            }.firstOrNull()
        return AuthRequest(
            "client_credentials",
            clientId!!,
            clientSecret!!,
            "unique-code"
        )
    }

    /**
     * Returns null until setAuthToken has been called, whereas getCustomerId throws in that case.
     */
    suspend fun getAuthToken(): String? {
        return SkiWalletSdk.instance.context.dataStore.data
            .map { preferences ->
                preferences[authTokenKey]
            }.firstOrNull()
    }

    /**
     * Throws NullPointerException through !! until setCustomerId has stored a value.
     */
    suspend fun getCustomerId(): String {
        return SkiWalletSdk.instance.context.dataStore.data
            .map { preferences ->
                preferences[customerIdKey]
            }.firstOrNull()!!
    }

    /**
     * Falls back to defaultRssiOffset when no offset was ever saved, and writes nothing in that
     * case.
     */
    suspend fun getRssiOffset(): String {
        return SkiWalletSdk.instance.context.dataStore.data
            .map { preferences ->
                preferences[rssiKey]
            }.firstOrNull() ?: defaultRssiOffset
    }

    /**
     * Both keys change in one edit, so a reader never sees a new client id paired with the old
     * secret.
     */
    suspend fun setAuthData(clientId: String, clientSecret: String) {
        SkiWalletSdk.instance.context.dataStore.edit { preferences ->
            preferences[clientIdKey] = clientId
            preferences[clientSecretKey] = clientSecret
        }
    }

    suspend fun setAuthToken(token: String) {
        SkiWalletSdk.instance.context.dataStore.edit { preferences ->
            preferences[authTokenKey] = token
        }
    }

    suspend fun setCustomerId(customerId: String) {
        SkiWalletSdk.instance.context.dataStore.edit { preferences ->
            preferences[customerIdKey] = customerId
        }
    }

    suspend fun setRssiOffset(offset: String) {
        var rssiChoice = offset
        // Blank input such as "  " is replaced by defaultRssiOffset, so this method never stores a
        // blank offset.
        if (rssiChoice.trim().isEmpty()) {
            rssiChoice = defaultRssiOffset
        }

        SkiWalletSdk.instance.context.dataStore.edit { preferences ->
            preferences[rssiKey] = rssiChoice
        }
    }

    companion object {
        val instance = DataStoreHelper()
    }
}
