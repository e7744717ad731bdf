package app.exercise.flow

import com.tinder.StateMachine

typealias StateBuilder<S> =
    StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<S>
typealias TransitionResult = StateMachine.Graph.State.TransitionTo<SessionState, SessionOutcome>
/**
 * Transition maps the current state and event to the next target. Registrar attaches such handlers
 * to one state's builder.
 */
typealias Transition<S, E> = (S, E) -> TransitionResult
typealias Registrar<S> = (StateBuilder<S>) -> Unit

// Registers no transitions for its state: any event there yields an invalid transition and changes
// nothing. Aborted and Terminated, the end states, use it.
object EmptyStateInit : (StateBuilder<*>) -> Unit {
    override fun invoke(state: StateBuilder<*>) {
    }
}
