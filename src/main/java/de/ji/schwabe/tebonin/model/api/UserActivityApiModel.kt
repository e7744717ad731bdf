/*
 * Holds an activity period as start and end date strings.
 */
package de.ji.schwabe.tebonin.model.api

import androidx.annotation.Keep

@Keep
data class UserActivityApiModel(
    val startDate: String,
    val endDate: String
)
