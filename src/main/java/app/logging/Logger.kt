/*
 * Writes to the Android log under one fixed tag: plain messages at info level, everything else at
 * error level.
 */
package app.logging

import android.util.Log

/**
 * The app's log: messages, errors and caught exceptions, all under one tag.
 */
object Logger {
    private const val TAG = "Tebonin"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    @JvmOverloads
    fun logError(throwable: Throwable, message: String? = null) {
        // Without a message, the throwable's toString() becomes the message; the stack trace is
        // attached either way.
        Log.e(TAG, message ?: throwable.toString(), throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable) = logError(throwable)

    @JvmStatic
    fun error(throwable: Throwable) = logError(throwable)

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
