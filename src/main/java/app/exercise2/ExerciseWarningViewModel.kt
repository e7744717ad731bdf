/*
 * Chooses a diagnosis-specific warning text once, at construction, and handles back presses: once
 * warningShown is set it posts a pop of the current entry, otherwise it posts navigation to the
 * instruction screen, and back is consumed in both cases.
 */
package app.exercise2

import app.diagnosis.UseCaseRegistry
import app.exercise.flow.SessionState
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.Diagnosis
import exercise.ExerciseViewModel

class ExerciseWarningViewModel(
    diagnosisDependentStringProvider: UseCaseRegistry
) : ExerciseViewModel() {

    val warningRes: Int
    var warningShown = false

    init {
        val diag = diagnosisDependentStringProvider.diagnosisProvider.current()
        // A null diagnosis falls back to the benign-vertigo warning.
        warningRes = when (diag) {
            Diagnosis.AcuteVertigo -> R.string.exercise_warning_acute_vertigo
            Diagnosis.ChronicVertigo -> R.string.exercise_warning_chronic_vertigo
            is Diagnosis.BenignVertigo,
            null -> R.string.exercise_warning_benign_vertigo
        }
    }

    override fun isInterceptingBack() = if (warningShown) {
        postEnabled()
        true

    } else {
        postNavigate(R.id.InstructionFragment)
        true
    }

    override fun render(exerciseSessionState: SessionState) {}
}
