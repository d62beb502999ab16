/*
 * Message-only exception; callers match it by type alone.
 */
package com.fenmero.android.sdk

class PermissionAlreadyLockedOnAnotherDeviceException(message: String) : Exception(message)
