/*
 * Decides where a Completed session goes once the completion question is answered. The current
 * exercise gets the answer and is marked as having shown its completion. Then the first matching
 * branch of the when picks Exercising, Paused, Continued or Finished for the updated list.
 */
package app.exercise.flow

import app.common.replaceElement
import app.store.AppSettings
import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo

/**
 * Handles completion of an answer in the [SessionState.Completed] state.
 */
class AnswerFinishHandler(
    private val settings: AppSettings,
    private val scope: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Completed>
) :
    (SessionState.Completed, ExerciseEvent.OnQuestionAnswered) -> TransitionTo<SessionState, SessionOutcome> {

    override fun invoke(
        sessionState: SessionState.Completed,
        event: ExerciseEvent.OnQuestionAnswered
    ): TransitionTo<SessionState, SessionOutcome> {

        // currentState is the first exercise that is not yet completable, or else the last one;
        // its updated copy goes back into the list through replaceElement.
        val newState = sessionState.exerciseStates.replaceElement(
            sessionState.currentState.copy(
                answer = event.completionQuestionAnswer,
                didShowExerciseCompletion = true
            )
        )

        return when {
            // This check comes first, so until the first exercise flow is recorded as done, this
            // handler returns to Exercising even when every exercise is completable.
            !settings.didCompleteFirstExerciseFlow() -> with(scope) {
                sessionState.transitionTo(SessionState.Exercising(newState))
            }

            event.shouldShowInstructionsAgain -> {
                with(scope) {
                    sessionState.transitionTo(SessionState.Paused(newState))
                }
            }

            // Multiple reps not done yet
            !sessionState.currentState.isAllRepetitionsDone -> {
                with(scope) {
                    sessionState.transitionTo(SessionState.Continued(newState))
                }
            }

            // Every exercise is completable
            newState.all { it.isCompletable } -> {
                with(scope) {
                    sessionState.transitionTo(SessionState.Finished(newState))
                }
            }

            else -> {
                with(scope) {
                    sessionState.transitionTo(SessionState.Exercising(newState))
                }
            }
        }
    }
}
