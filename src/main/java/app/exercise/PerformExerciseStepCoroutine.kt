package app.exercise

import app.exercise.flow.ExerciseEvent
import app.exercise.flow.SessionState
import de.ji.schwabe.tebonin.model.Diagnosis

internal suspend fun PerformExerciseViewModel.performExerciseStep(
    isRepeat: Boolean,
    stepSize: Int,
    currentState: SessionState,
) {
    playAndDelay(isRepeat, stepSize, currentState)
    sendIntent(ExerciseEvent.Complete)

    // A finished session returns here, so neither the reset nor the `Next` event happens.
    if (tryFinishSession()) {
        return
    }
    // Only a repeated step with a BenignVertigo diagnosis moves on; otherwise the step is reset.
    if (!isRepeat || diagnosisRepository.getDiagnosis() !is Diagnosis.BenignVertigo) {
        resetStep()
        return
    }
    sendIntent(ExerciseEvent.Next)
}
