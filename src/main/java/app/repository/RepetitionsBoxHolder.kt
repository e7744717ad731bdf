/*
 * Wraps one ObjectBox Box of ExerciseInstructionRepetitions in a single-property holder.
 */
package app.repository

import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitions
import io.objectbox.Box

class RepetitionsBoxHolder(val exerciseInstructionRepetitionsBox: Box<ExerciseInstructionRepetitions>)
