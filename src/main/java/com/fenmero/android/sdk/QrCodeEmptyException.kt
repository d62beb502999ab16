/*
 * Thrown by loadPermission when the QR code is empty or only whitespace.
 */
package com.fenmero.android.sdk

class QrCodeEmptyException(message: String) : Exception(message)
