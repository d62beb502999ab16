/*
 * Message-only exception type with no extra fields or behavior.
 */
package com.fenmero.android.sdk

class LoginFailedException(message: String) : Exception(message)
