/*
 * Holds login credentials; Gson maps userName to the JSON key "username" through its backing
 * field.
 */
package de.ji.schwabe.tebonin.model.api

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UserCredentials(
        @field:SerializedName("username")
        val userName: String,
        val password: String
)
