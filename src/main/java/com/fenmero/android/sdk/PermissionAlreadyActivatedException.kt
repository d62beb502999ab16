/*
 * FenmeroBle.startBroadcasting throws this when RunningService reports that broadcasting has
 * already started.
 */
package com.fenmero.android.sdk

class PermissionAlreadyActivatedException(message: String) : Exception(message)
