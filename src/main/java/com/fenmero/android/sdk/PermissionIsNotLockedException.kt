/*
 * Message-only exception type that callers distinguish by its class.
 */
package com.fenmero.android.sdk

class PermissionIsNotLockedException(message: String) : Exception(message)
