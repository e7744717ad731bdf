/*
 * Chooses which exercise the onboarding screen presents, along with its number and title, from the
 * stored session and the first-flow flag.
 */
package app.navigation

import app.exercise3.Exercise
import app.intent.IntentViewModel
import app.repository.ExerciseSessionManager
import app.resources.ResourceProvider
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R

class OnboardingViewModel(
    val flagStore: AppSettings,
    private val resourceProvider: ResourceProvider,
    exerciseSetRepository: ExerciseSessionManager
) : IntentViewModel() {


    val exercise: Exercise
    val exerciseNumber: Int
    val titleResId: Int

    init {
        // Throws if no session is stored. The first non-completable exercise is picked, or else
        // the last one, so [completable, not, not] yields the second exercise.
        val exerciseSet = requireNotNull(exerciseSetRepository.loadSession())
        exercise =
            exerciseSet.exerciseStates.firstOrNull { !it.isCompletable }?.exercise
                ?: exerciseSet.exerciseStates.last().exercise
        // The number and the title follow the same flag: when it is set, the number is 2 and the
        // second-exercise title is used.
        exerciseNumber = if (flagStore.didCompleteFirstExerciseFlow()) 2 else 1
        titleResId = if (flagStore.didCompleteFirstExerciseFlow()) {
            R.string.onboarding_second_exercise_title
        } else {
            R.string.onboarding_first_exercise_title
        }
    }
}
