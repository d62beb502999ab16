@file:JvmName("LoadPermissionResponseKt")

package com.fenmero.android.sdk.responses

import com.fenmero.android.sdk.PermissionInfo

/**
 * The four numeric ids default to 0 and iconUrl to an empty string when missing, so PermissionInfo
 * never holds null for them. A 0 therefore cannot be told apart from an absent value.
 */
fun LoadPermissionResponse.toPermissionInfo(): PermissionInfo {
    return PermissionInfo(
        id = permissionId,
        permissionType = permissionType,
        gesellschaftNumber = gesellschaft,
        firstName = firstName,
        lastName = lastName,
        poolName = poolName,
        permissionTypeName = permissionTypeName,
        validFrom = validFrom,
        validTo = validTo,
        activatedOnThisDevice = activatedOnThisDevice,
        activatedOnAnotherDevice = activatedOnAnotherDevice,
        projNr = projNr ?: 0,
        kassaNr = kassaNr ?: 0,
        serienNr = serienNr ?: 0,
        permissionTypeNr = permissionTypeNr ?: 0,
        personTypeName = personTypeName,
        isCancelled = isCancelled,
        iconUrl = iconUrl ?: ""
    )
}
