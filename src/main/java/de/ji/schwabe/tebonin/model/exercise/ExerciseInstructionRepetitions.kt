/*
 * ObjectBox entity counting completed instruction repetitions for one exerciseId.
 */
package de.ji.schwabe.tebonin.model.exercise

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ExerciseInstructionRepetitions(
    @Id var id: Long = 0,
    val exerciseId: Int = 0,
    var completedRepetitions: Int = 0
)
