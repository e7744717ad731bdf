/*
 * Wraps a request to perform one exercise step as a no-argument function, so it fits wherever a ()
 * -> Unit is expected, such as an ExerciseStep's onStepDone.
 */
package app.exercise

import androidx.lifecycle.viewModelScope
import app.exercise.flow.SessionState
import kotlinx.coroutines.launch

internal class ExerciseStepLauncher(
    private val viewModel: PerformExerciseViewModel,
    private val isRepeat: Boolean,
    private val stepIndex: Int,
    private val currentState: SessionState,
) : () -> Unit {

    override fun invoke() {
        val coroutineScope = viewModel.viewModelScope
        // Each call starts a new coroutine in the view model's scope, so it returns at once and
        // the work is cancelled when the view model is cleared.
        coroutineScope.launch {
            viewModel.performExerciseStep(isRepeat, stepIndex, currentState)
        }
    }
}
