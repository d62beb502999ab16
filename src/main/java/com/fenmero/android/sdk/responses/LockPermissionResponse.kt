/*
 * Serializable pair of activation and customer ids; both are required, having no defaults.
 */
package com.fenmero.android.sdk.responses

import kotlinx.serialization.Serializable

@Serializable
data class LockPermissionResponse(
    val activationId: String,
    val customerId: String
)
