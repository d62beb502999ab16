package com.fenmero.android.sdk

/**
 * Thrown when a request to the service fails for a reason that has no dedicated exception.
 */
class SomethingWentWrongException(message: String) : Exception(message)
