/*
 * View model for vertigo training whose state machine is given a lambda that chooses between
 * ending the whole training plan and going back. The lambda reads the diagnosis and the count of
 * distinct training days. Once a benign vertigo plan has run long enough, it compares the current
 * severity with a success threshold and sends a terminate event with the resulting reason. In
 * every other case it sends Back.
 */
package ui.vertigo

import app.exercise.flow.ExerciseEvent
import app.exercise.flow.SessionState
import app.exercise3.TerminationReason
import app.repository.DiagnosisRepository
import app.repository.TrainingResultRepository
import app.repository.VertigoSeverityRepository
import app.resources.ResourceProvider
import de.ji.schwabe.tebonin.model.Diagnosis
import exercise.ExerciseViewModel
import exercisestate.ExerciseStateMachine
import exercisestate.ExerciseStateProvider
import app.diagnosis.UseCaseRegistry

class VertigoTrainingViewModel(
  resourceProvider: ResourceProvider,
  val vertigoSeverityRepository: VertigoSeverityRepository,
  val diagnosisRepository: DiagnosisRepository,
  val trainingResultRepository: TrainingResultRepository,
  diagnosisDependentStringProvider: UseCaseRegistry
) : ExerciseViewModel(), ExerciseStateProvider {

  public override val exerciseState: ExerciseStateMachine =
    ExerciseStateMachine(resourceProvider, vertigoSeverityRepository, diagnosisDependentStringProvider) {
        val diagnosis = diagnosisRepository.getDiagnosis()
        val trainingDays = trainingResultRepository.countDistinctDays(true)

        // Only a benign vertigo diagnosis ends the plan, once enough days have been trained
        val planFinished = diagnosis is Diagnosis.BenignVertigo &&
          trainingDays > (if (diagnosis.side == Diagnosis.BenignVertigo.BeningSide.LEFT_AND_RIGHT) 8 else 4)
        // LEFT_AND_RIGHT needs at least nine distinct training days; any other side needs five.
        if (planFinished) {
          // Once the plan is finished, both lookups must return a value; a missing severity record
          // or threshold throws out of the lambda and no event is sent.
          val record = vertigoSeverityRepository.getCurrentVertigoSeverity()
            ?: throw IllegalStateException()
          val threshold = vertigoSeverityRepository.getLowerSeverityThresholdForSuccess()
            ?: throw IllegalStateException()
          // Success needs a level below both the stored threshold and 4. With threshold 5, level 4
          // gives NO_IMPROVEMENT and level 3 gives TRAINING_SUCCESSFUL.
          val reason = if (record.severityLevel < threshold && record.severityLevel < 4) {
            TerminationReason.TRAINING_SUCCESSFUL
          } else {
            TerminationReason.NO_IMPROVEMENT
          }

          sendIntent(ExerciseEvent.OnTerminateTrainingPlan(reason))
        } else {
          sendIntent(ExerciseEvent.Back)
        }
    }

  /**
   * Left empty, so session state changes cause no rendering in this view model.
   */
  override fun render(exerciseSessionState: SessionState) {
  }

}
