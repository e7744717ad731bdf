/*
 * Hosts the first severity rating of the onboarding. It exposes an ExerciseStateMachine built from
 * the resource, severity and use-case dependencies, and the machine's callback navigates to the
 * notification onboarding.
 */
package severity

import app.diagnosis.UseCaseRegistry
import app.intent.IntentViewModel
import app.repository.VertigoSeverityRepository
import app.resources.ResourceProvider
import com.infoteam.schwindelAppSK.R
import exercisestate.ExerciseStateMachine
import exercisestate.ExerciseStateProvider

/**
 * The first vertigo severity rating of the onboarding; once it is given, the notification
 * onboarding follows.
 */
class VertigoSeverityRatingViewModel(
    resourceProvider: ResourceProvider,
    vertigoSeverityRepository: VertigoSeverityRepository,
    diagnosisDependentStringProvider: UseCaseRegistry
) : IntentViewModel(), ExerciseStateProvider {

    override val exerciseState: ExerciseStateMachine =
        ExerciseStateMachine(resourceProvider, vertigoSeverityRepository, diagnosisDependentStringProvider) {
            // Runs from the state machine's callback and pops the rating screen, so going back
            // does not reopen it.
            postNavigate(R.id.notificationOnboardingFragment, popUpCurrentDestination = true)
        }
}
