/*
 * Exception type that carries only a message and adds no behavior.
 */
package com.fenmero.android.sdk

class PermissionAlreadyLockedOnThisDeviceException(message: String) : Exception(message)
