/*
 * Exception type that carries only a message and adds no fields or behavior.
 */
package com.fenmero.android.sdk

class ActivationIdEmptyException(message: String) : Exception(message)
