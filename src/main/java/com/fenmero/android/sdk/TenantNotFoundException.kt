package com.fenmero.android.sdk

/**
 * Thrown when the service answers that the tenant is not found.
 */
class TenantNotFoundException(message: String) : Exception(message)
