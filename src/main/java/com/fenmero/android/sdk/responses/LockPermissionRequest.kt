/*
 * Serializable holder of four required strings: permission id, identifier, SDK version and device.
 */
package com.fenmero.android.sdk.responses

import kotlinx.serialization.Serializable

@Serializable
data class LockPermissionRequest(
    val permissionId: String,
    val identifier: String,
    val sdkVersion: String,
    val device: String
)
