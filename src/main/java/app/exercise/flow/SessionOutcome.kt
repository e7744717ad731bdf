/*
 * Side-effect type of the session state machine; Finished is its only case.
 */
package app.exercise.flow

sealed class SessionOutcome {
    object Finished : SessionOutcome()
}
