package exercisestate

/**
 * A view model that shows the vertigo severity rating.
 */
interface ExerciseStateProvider {
    val exerciseState: ExerciseStateMachine
}
