/*
 * Training-history queries; buildNewSession relies on findCurrent for the reset decision and on
 * countDueDays for the ear choice.
 */
package app.repository

import de.ji.schwabe.tebonin.model.exercise.TrainingResult

interface TrainingStatus {
    fun countDueDays(includeToday: Boolean, resetThresholdInDays: Int): Int
    fun findLatest(): TrainingResult?
    fun findCurrent(): TrainingResult?
}
