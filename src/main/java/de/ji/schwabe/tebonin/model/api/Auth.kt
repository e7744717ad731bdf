/*
 * Wraps a single device id, kept private and excluded from shrinking by @Keep.
 */
package de.ji.schwabe.tebonin.model.api

import androidx.annotation.Keep

data class Auth(
    @Keep @Suppress("CanBeParameter") private var deviceId: String
)
