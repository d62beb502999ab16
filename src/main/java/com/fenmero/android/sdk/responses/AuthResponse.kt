package com.fenmero.android.sdk.responses

import kotlinx.serialization.Serializable

/**
 * Only the token is read; other keys are ignored by the client's JSON settings.
 */
@Serializable
data class AuthResponse(
    val accessToken: String
)
