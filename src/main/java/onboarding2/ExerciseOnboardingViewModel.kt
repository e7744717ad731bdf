/*
 * Builds a pager onboarding with one overview page that cannot be skipped. Its image depends on
 * whether the stored diagnosis is benign vertigo. openExerciseSession navigates to the exercise
 * session flow.
 */
package onboarding2

import androidx.navigation.ActionOnlyNavDirections
import app.repository.DiagnosisRepository
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.Diagnosis
import app.pager.PageState.PageWithIndex
import app.pager.PagerViewModel

class ExerciseOnboardingViewModel(
    private val flagStore: AppSettings,
    private val diagnosisRepository: DiagnosisRepository
) : PagerViewModel() {

    override val isSkipAllowed: Boolean
        get() = false

    /**
     * The list is built once when the view model is created, so the diagnosis is read only then; a
     * later change of diagnosis does not swap the image.
     */
    override val overviewItems: List<PageWithIndex> = listOf(
        PageWithIndex(
            R.string.onboarding_exercise_overview_title,
            R.string.onboarding_exercise_overview_text,
            if (diagnosisRepository.getDiagnosis() is Diagnosis.BenignVertigo)
                R.drawable.img_onboarding_personal_training_plan_benign
            else
                R.drawable.img_onboarding_personal_training_plan,
        )
    )

    override fun openExerciseSession() = navigate(ActionOnlyNavDirections(R.id.action_exerciseOnboardingFragment_to_exercise_session_flow))
}
