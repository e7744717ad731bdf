/*
 * Publishes the session's current exercise as an observable field and handles back presses by
 * navigating to the instruction fragment.
 */
package app.instruction2

import androidx.databinding.ObservableField
import app.exercise.flow.SessionState
import app.exercise3.Exercise
import com.infoteam.schwindelAppSK.R
import exercise.ExerciseViewModel

class InstructionViewModel : ExerciseViewModel() {

    val activeExercise = ObservableField<Exercise>()

    override fun render(exerciseSessionState: SessionState) {
        activeExercise.set(exerciseSessionState.currentState.exercise)
    }

    /**
     * Returning true marks the back press as handled.
     */
    override fun isInterceptingBack(): Boolean {
        postNavigate(R.id.InstructionFragment)
        return true
    }

}
