/*
 * Plain exception that holds only a message; callers tell this case apart by its type.
 */
package com.fenmero.android.sdk

class BadQrFormatException(message: String) : Exception(message)
