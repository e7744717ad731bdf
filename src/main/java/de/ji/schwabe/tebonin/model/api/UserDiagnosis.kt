/*
 * Holds a diagnosis as its name string, kept from shrinking.
 */
package de.ji.schwabe.tebonin.model.api

import androidx.annotation.Keep

@Keep
data class UserDiagnosis(
    val diagnosisName: String
)
