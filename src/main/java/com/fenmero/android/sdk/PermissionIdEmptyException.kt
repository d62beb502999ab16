/*
 * Plain exception that holds a message and nothing else.
 */
package com.fenmero.android.sdk

class PermissionIdEmptyException(message: String) : Exception(message)
