/*
 * Models each step of an exercise session as a subclass that carries the full list of exercise
 * states. Handlers build a new instance with an updated list rather than changing an existing one.
 * Terminated and Aborted also carry why the session ended.
 */
package app.exercise.flow

import app.exercise3.ExerciseOutcome
import app.exercise3.TerminationReason
import de.ji.schwabe.tebonin.model.exercise.ExerciseState

sealed class SessionState(val exerciseStates: List<ExerciseState>) {

    /**
     * True exactly when every exercise is completable, because any incomplete one becomes
     * currentState and fails the second check.
     */
    val isComplete: Boolean
        get() = currentState == exerciseStates.last() && currentState.isCompletable

    /**
     * An empty list throws NoSuchElementException here, from last().
     */
    val currentState: ExerciseState
        get() = exerciseStates.firstOrNull { !it.isCompletable } ?: exerciseStates.last()

    /**
     * True when the current exercise is the last one of the session.
     */
    fun isLastExercise() = currentState == exerciseStates.last()

    fun currentState() = currentState

    class Idle(exercises: List<ExerciseState>) : SessionState(exercises)

    class Loaded(exercises: List<ExerciseState>) : SessionState(exercises)

    class Exercising(exercises: List<ExerciseState>) : SessionState(exercises)

    class Started(exercises: List<ExerciseState>) : SessionState(exercises)

    class Paused(exercises: List<ExerciseState>) : SessionState(exercises)

    class Continued(exercises: List<ExerciseState>) : SessionState(exercises)

    class Completed(exercises: List<ExerciseState>) : SessionState(exercises)

    class Finished(exercises: List<ExerciseState>) : SessionState(exercises)

    class Terminated(val terminationReason: TerminationReason, exercises: List<ExerciseState>) :
        SessionState(exercises)

    class Aborted(exercises: List<ExerciseState>, val outcome: ExerciseOutcome) :
        SessionState(exercises)
}
