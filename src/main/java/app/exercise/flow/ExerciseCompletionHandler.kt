/*
 * On each Complete event in Continued, counts one more repetition of the current exercise. When
 * that repetition finishes the exercise, it updates the progress record for today and the current
 * diagnosis in the ExerciseProgress box. The session stays in Continued with the updated exercise
 * in every case.
 */
package app.exercise.flow

import app.common.setStartOfDay
import app.exercise3.ExerciseSession
import app.repository.ExerciseProgressRepository
import app.common.replaceElement
import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo
import de.ji.schwabe.tebonin.model.api.ExerciseProgress
import de.ji.schwabe.tebonin.model.api.ExerciseProgressEntityInfo
import java.util.Calendar

/**
 * Handles completion of an exercise and updates the ExerciseProgress in the DB.
 */
class ExerciseCompletionHandler(
    private val progressRepository: ExerciseProgressRepository,
    private val session: ExerciseSession,
    private val scope: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>.StateDefinitionBuilder<SessionState.Continued>
) :
    (SessionState.Continued, ExerciseEvent.Complete) -> TransitionTo<SessionState, SessionOutcome> {


    override fun invoke(
        sessionState: SessionState.Continued,
        event: ExerciseEvent.Complete
    ): TransitionTo<SessionState, SessionOutcome> {

        val newState = sessionState.currentState.copy(
            numRepetitionsDone = sessionState.currentState.numRepetitionsDone + 1
        )

        // Only an exact match writes to the box: with 3 repetitions planned, going from 2 to 3
        // done saves progress, but a count that moves on to 4 does not.
        if (newState.numRepetitionsDone == newState.numRepetitions) {

            // Update DB persistence
            val totalNumberOfExercisesInSession = session.exerciseStates.size
            val currentStartDateOfSession = session.startedAt
            val startDateOfSession = Calendar.getInstance().run {
                setStartOfDay(this)
                time
            }

            val currentDiagnosis = progressRepository.diagnosisRepository.getDiagnosis().diagnosisFlag

            // Finds the records dated today and keeps the first with the current diagnosis; if
            // there is none, a new record starts for that day and diagnosis.
            val progress = progressRepository.exerciseProgressBox.query()
                .equal(ExerciseProgressEntityInfo.date, startDateOfSession)
                .build()
                .find()
                .firstOrNull { it.diagnosis == currentDiagnosis } ?: ExerciseProgress(date = startDateOfSession, diagnosis = currentDiagnosis)

            // The session size is added to the to-do count only when the record last saw a
            // different session start. For a session of 4 exercises, the first finished exercise
            // adds 4 to do and 1 done; each later one adds only 1 done.
            val newExerciseProgress = progress.copy(
                numExercisesToDo = if (currentStartDateOfSession == progress.startDateOfLastExerciseSession)
                    progress.numExercisesToDo else progress.numExercisesToDo + totalNumberOfExercisesInSession,
                numExercisesDone = progress.numExercisesDone + 1,
                startDateOfLastExerciseSession = currentStartDateOfSession
            )

            progressRepository.exerciseProgressBox.put(newExerciseProgress)
        }

        return with(scope) {
            sessionState.transitionTo(
                SessionState.Continued(
                    sessionState.exerciseStates.replaceElement(newState)
                )
            )
        }
    }
}
