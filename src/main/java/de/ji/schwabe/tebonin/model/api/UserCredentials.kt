package de.ji.schwabe.tebonin.model.api

import androidx.annotation.Keep

import j7.b_2

@Keep
data class UserCredentials(
        @field:b_2("username")
        val userName: String,
        val password: String
)
