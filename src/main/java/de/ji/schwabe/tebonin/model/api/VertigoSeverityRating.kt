/*
 * Data class holding a single integer vertigo severity score, kept through shrinking.
 */
package de.ji.schwabe.tebonin.model.api

import androidx.annotation.Keep

@Keep
data class VertigoSeverityRating(val score: Int)
