/*
 * Holds device id, age, gender and country, each as a mutable string.
 */
package de.ji.schwabe.tebonin.model.api

import androidx.annotation.Keep

@Keep
data class UserInformation(
    var deviceId: String,
    var age: String,
    var gender: String,
    var country: String,
)
