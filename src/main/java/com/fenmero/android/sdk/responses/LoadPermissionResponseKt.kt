/*
 * Converts a decoded LoadPermissionResponse into the SDK's PermissionInfo, copying each field in
 * declaration order.
 */
@file:JvmName("LoadPermissionResponseKt")

package com.fenmero.android.sdk.responses

import com.fenmero.android.sdk.PermissionInfo

fun LoadPermissionResponse.toPermissionInfo(): PermissionInfo {
    // Arguments are positional, so their order must match PermissionInfo's constructor. A null
    // projNr, kassaNr, serienNr or permissionTypeNr becomes 0, and a null iconUrl becomes an empty
    // string.
    return PermissionInfo(
        permissionId,
        permissionType,
        gesellschaft,
        firstName,
        lastName,
        poolName,
        permissionTypeName,
        validFrom,
        validTo,
        activatedOnThisDevice,
        activatedOnAnotherDevice,
        projNr ?: 0,
        kassaNr ?: 0,
        serienNr ?: 0,
        permissionTypeNr ?: 0,
        personTypeName,
        isCancelled,
        iconUrl ?: ""
    )
}
