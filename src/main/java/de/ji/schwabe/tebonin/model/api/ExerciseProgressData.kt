/*
 * Pairs a date string with an integer progress value, kept from shrinking.
 */
package de.ji.schwabe.tebonin.model.api

import androidx.annotation.Keep

@Keep
data class ExerciseProgressData(
    val date: String,
    val progress: Int
)
