package com.fenmero.android.sdk

/**
 * Thrown when the service answers that this SDK version is outdated.
 */
class SdkVersionOutdatedException(message: String) : Exception(message)
