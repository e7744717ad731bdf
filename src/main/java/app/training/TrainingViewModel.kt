package app.training

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.exercise.flow.SessionState
import app.exercise3.ExerciseQuestion
import app.repository.DiagnosisRepository
import app.repository.TrainingResultRepository
import app.repository.VertigoSeverityRepository
import com.infoteam.schwindelAppSK.R
import exercise.ExerciseViewModel

/**
 * The completion question of the current exercise. The screen opens with the question as its
 * message and both answers to choose from; the binding confirms the selected answer on the first
 * tap and sends it on the second; [hintShown] goes along with the answer.
 */
class TrainingViewModel(
    @JvmField val diagnosisProvider: DiagnosisRepository,
    @JvmField val trainingRepository: TrainingResultRepository,
    @JvmField val severityRepository: VertigoSeverityRepository,
) : ExerciseViewModel() {

    @JvmField val question = ObservableField<ExerciseQuestion>()
    @JvmField val selectedAnswer = ObservableField<Int>()
    @JvmField val messageRes = ObservableInt(R.string.empty)
    @JvmField val showOptions = ObservableBoolean(true)
    @JvmField val answerReady = ObservableBoolean(true)
    @JvmField val hintShown = ObservableBoolean(false)

    /**
     * Position of the questioned exercise in the session.
     */
    @JvmField var questionIndex = 0

    override fun render(exerciseSessionState: SessionState) {
        val current = exerciseSessionState.currentState
        questionIndex = exerciseSessionState.exerciseStates.indexOf(current)
        question.set(current.exercise.question)
        current.exercise.question?.let { messageRes.set(it.textRes) }
    }
}
