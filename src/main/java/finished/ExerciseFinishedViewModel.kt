package finished

import androidx.databinding.ObservableBoolean
import app.exercise.flow.SessionState
import com.infoteam.schwindelAppSK.R
import exercise.ExerciseViewModel

/**
 * The card shown after an exercise. [allCompleted] is set once every exercise of the session is
 * completable; the card's button then leads back to the start screen.
 */
class ExerciseFinishedViewModel : ExerciseViewModel() {

    @JvmField val allCompleted = ObservableBoolean(false)

    @JvmField var titleRes = R.string.exercise_finished_title

    override fun render(exerciseSessionState: SessionState) {
        val complete = exerciseSessionState.exerciseStates.all { it.isCompletable }
        titleRes = if (complete) R.string.exercise_all_finished_title else R.string.exercise_finished_title
        allCompleted.set(complete)
    }
}
