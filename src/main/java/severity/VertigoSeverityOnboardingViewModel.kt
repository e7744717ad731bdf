/*
 * Shows a two-page explanation of the vertigo severity rating in the shared pager. Each page is a
 * fixed title, text and image resource, and skipping is turned off. Continuing stores the shown
 * flag in AppSettings, then navigates to the onboarding rating screen.
 */
package severity

import app.pager.PageState
import app.pager.PagerViewModel
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R

/**
 * Explains the vertigo severity rating; continuing records that it was shown and asks for the
 * first rating.
 */
class VertigoSeverityOnboardingViewModel(private val flagStore: AppSettings) : PagerViewModel() {

    /**
     * Always false, so this onboarding offers no skip.
     */
    override val isSkipAllowed: Boolean
        get() = false

    /**
     * Pages are listed in the order they are shown.
     */
    override val overviewItems: List<PageState.PageWithIndex> = listOf(
        PageState.PageWithIndex(
            R.string.vertigo_severity_onboarding_first_title,
            R.string.vertigo_severity_onboarding_first_text,
            R.drawable.img_onboarding_progress
        ),
        PageState.PageWithIndex(
            R.string.vertigo_severity_onboarding_second_title,
            R.string.vertigo_severity_onboarding_second_text,
            R.drawable.img_onboarding_personal_training_plan
        )
    )

    override fun onContinue() {
        flagStore.setWasVertigoSeverityOnboardingShown(true)
        // With popUpCurrentDestination set, this page leaves the back stack, so going back from
        // the rating does not return here.
        postNavigate(R.id.onboardingVertigoSeverityRatingFragment, popUpCurrentDestination = true)
    }
}
