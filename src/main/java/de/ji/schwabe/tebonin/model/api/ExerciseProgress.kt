/*
 * ObjectBox entity that counts done and planned exercises for a date and diagnosis, with a derived
 * percentage.
 */
package de.ji.schwabe.tebonin.model.api

import androidx.annotation.Keep

import de.ji.schwabe.tebonin.model.DiagnosisFlag

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

import java.util.Calendar
import java.util.Date

@Keep
@Entity
data class ExerciseProgress(
    @Id
    var id: Long = 0,
    val numExercisesDone: Int = 0,
    val numExercisesToDo: Int = 0,
    val date: Date = Calendar.getInstance().time,
    val diagnosis: DiagnosisFlag = DiagnosisFlag.ACUTE_VERTIGO,
    val startDateOfLastExerciseSession: Date? = null
) {
    /**
     * Truncates, so 1 of 3 gives 33; the default 0 of 0 gives NaN, which toInt turns into 0.
     */
    val progress: Int
        get() {
            return (numExercisesDone.toFloat() / numExercisesToDo * 100).toInt()
        }
}
