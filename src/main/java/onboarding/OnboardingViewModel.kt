/*
 * Drives the onboarding pager. On creation it may show a one-off welcome dialog, and it then
 * defines four pages. Continuing marks onboarding as seen and navigates to the user data screen.
 */
package onboarding

import androidx.navigation.ActionOnlyNavDirections
import app.common.ButtonAction
import app.pager.PageState
import app.pager.PagerViewModel
import app.resources.ResourceProvider
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class OnboardingViewModel @Inject constructor(val flagStore: AppSettings, resourceProvider: ResourceProvider) : PagerViewModel() {

    override val steps: List<PageState>

    init {
        // the welcome dialog is only shown up to the given date
        val date = SimpleDateFormat("dd-M-yyyy hh:mm", Locale.getDefault())
                .parse("16-05-2020 00:00")
        val now = Calendar.getInstance().time
        // The dialog appears only while the stored flag is unset and the current time is not after
        // the parsed cutoff. The flag is set right after posting, so later instances skip the
        // dialog as long as the store keeps the flag.
        if (flagStore.isProviderChangedDialogShown().not() && !now.after(date)) {
            postDialog(resourceProvider.getString(R.string.welcome_dialog_title),
                    resourceProvider.getString(R.string.welcome_dialog_message),
                    ButtonAction(resourceProvider.getString(android.R.string.ok)))
            flagStore.setWasProviderChangedDialogShown(true)
        }
        // The first page is PageKind and carries no resources; each later page pairs a title, a
        // subtitle and an image.
        steps = listOf(PageState.PageKind,
                PageState.PageWithIndex(R.string.onboarding_second_step_title, R.string.onboarding_second_step_sub_title, R.drawable.img_onboarding_exercises),
                PageState.PageWithIndex(R.string.onboarding_third_step_title, R.string.onboarding_third_step_sub_title, R.drawable.img_onboarding_personal_training_plan),
                PageState.PageWithIndex(R.string.onboarding_fourth_step_title, R.string.onboarding_fourth_step_sub_title, R.drawable.img_onboarding_progress))
    }

    /**
     * Continuing records that the intro was shown and always leaves onboarding for the user data
     * screen.
     */
    override fun onContinue() {
        flagStore.setWasOnboardingShown(true)
        postDirections(ActionOnlyNavDirections(R.id.action_onboardingFragment_to_userDataFragment), true)
    }

}
