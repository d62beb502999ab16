/*
 * Holds one permission record decoded by kotlinx.serialization from a JSON payload, where nullable
 * properties accept null. The LoadPermissionResponseKt extension turns it into a PermissionInfo,
 * replacing nulls in four numbers and the icon URL with defaults.
 */
package com.fenmero.android.sdk.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property name is its JSON key, except gesellschaft, which is read from and written to the
 * key gesellschafNumber.
 */
@Serializable
data class LoadPermissionResponse(
    val permissionId: String,
    val permissionType: Int,
    @SerialName("gesellschafNumber")
    val gesellschaft: Int?,
    val firstName: String?,
    val lastName: String?,
    val poolName: String,
    val permissionTypeName: String,
    val validFrom: String?,
    val validTo: String?,
    val activatedOnThisDevice: Boolean,
    val activatedOnAnotherDevice: Boolean,
    val projNr: Int?,
    val kassaNr: Int?,
    val serienNr: Int?,
    val permissionTypeNr: Int?,
    val personTypeName: String?,
    val isCancelled: Boolean,
    val iconUrl: String?,
)
