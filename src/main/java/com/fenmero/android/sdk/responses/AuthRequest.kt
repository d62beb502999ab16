package com.fenmero.android.sdk.responses

import kotlinx.serialization.Serializable

/**
 * Body of the client-credentials token request.
 */
@Serializable
data class AuthRequest(
    val grantType: String,
    val clientId: String,
    val clientSecret: String,
    val scope: String
)
