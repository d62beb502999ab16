/*
 * Serializable request body carrying a QR code, an identifier and the SDK version.
 */
package com.fenmero.android.sdk.responses

import kotlinx.serialization.Serializable

@Serializable
data class LoadPermissionRequest(
    val qrCode: String,
    val identifier: String,
    val sdkVersion: String
)
