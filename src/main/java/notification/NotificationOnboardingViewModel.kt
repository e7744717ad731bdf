package notification

import app.notification.ExerciseNotificationManager
import app.pager.PageState
import app.pager.PagerViewModel
import app.repository.UserInformationRepository
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.Diagnosis

/**
 * Tells about the daily reminders, two a day for benign vertigo and three otherwise; continuing
 * records that it was shown, sets the day's reminders and goes on to the overview.
 */
class NotificationOnboardingViewModel(
    userInformationRepository: UserInformationRepository,
    private val flagStore: AppSettings,
    private val exerciseNotificationManager: ExerciseNotificationManager
) : PagerViewModel() {

    override val isSkipAllowed: Boolean
        get() = false

    override val overviewItems: List<PageState.PageWithIndex> = listOf(
        PageState.PageWithIndex(
            R.string.notification_onboarding_title,
            if (userInformationRepository.getCachedDiagnosis() is Diagnosis.BenignVertigo)
                R.string.notification_onboarding_text_two_reminders
            else
                R.string.notification_onboarding_text_three_reminders,
            R.drawable.img_onboarding_progress
        )
    )

    override fun onContinue() {
        flagStore.setWasNotificationOnboardingShown(true)
        exerciseNotificationManager.scheduleAll()
        postNavigate(R.id.overviewFragment, popUpCurrentDestination = true)
    }
}
