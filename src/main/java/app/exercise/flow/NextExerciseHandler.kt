/*
 * Picks the next session state when an exercise finishes in Continued. It goes back to Completed
 * if the exercise still needs an answer, and on to Finished for a pending completion or the last
 * exercise. Otherwise it goes to Continued or Finished, depending on the next exercise.
 */
package app.exercise.flow

import app.common.replaceElement
import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo

/**
 * Handles completion of an exercise.
 */
class NextExerciseHandler(
    private val scope: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Continued>,
    private val trainingResultSaver: TrainingResultSaver
) :
    (SessionState.Continued, ExerciseEvent.OnExerciseFinished) -> TransitionTo<SessionState, SessionOutcome> {

    override fun invoke(state: SessionState.Continued, event: ExerciseEvent.OnExerciseFinished): TransitionTo<SessionState, SessionOutcome> {

        // first throws NoSuchElementException when no exercise state matches the finished
        // exercise.
        val exerciseState = state.exerciseStates.first { exerciseState -> exerciseState.exercise == event.completedExercise }

        val currentState = state.exerciseStates.indexOf(exerciseState).let { index ->
            when {
                exerciseState.needsAnswer -> SessionState.Completed(state.exerciseStates)
                // For 3 exercises, finishing index 2 lands here; the finished exercise is marked
                // as having shown its completion.
                exerciseState.isExerciseCompletionPending || index == state.exerciseStates.size - 1 -> SessionState.Finished(state.exerciseStates.replaceElement(exerciseState.copy(didShowExerciseCompletion = true)))
                else -> {
                    when {
                        // index + 1 is in range because the last index was caught above. If the
                        // next exercise has already completed its instruction, the list passes on
                        // unchanged.
                        state.exerciseStates[index + 1].didCompleteInstruction -> SessionState.Continued(state.exerciseStates)
                        else -> {
                            SessionState.Finished(state.exerciseStates.replaceElement(exerciseState.copy(
                                didShowExerciseCompletion = true
                            )
                            ))
                        }
                    }
                }
            }
        }

        return with(scope) {
            state.transitionTo(
                currentState
            )
        }
    }
}
