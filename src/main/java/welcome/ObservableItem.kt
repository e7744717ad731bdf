package welcome

import android.content.Context
import app.common.getLanguageIso3
import app.intent.QueuedIntentHost
import app.oneshot.OneShotEvent
import app.repository.UserInformationRepository
import app.repository.VertigoSeverityRepository
import app.download.DownloadDataHelper
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R
import kotlinx.coroutines.delay

/**
 * The welcome screen's view model: after the splash it routes to the step of the first run the
 * user has not finished yet, or to the overview.
 */
class ObservableItem(
    private val flagStore: AppSettings,
    private val userInformationRepository: UserInformationRepository,
    private val vertigoSeverityRepository: VertigoSeverityRepository,
    private val downloadDataHelper: DownloadDataHelper,
    private val context: Context
) : QueuedIntentHost<TransitionListener>() {

    companion object {
        const val SPLASH_DURATION_MILLIS = 1500L
    }

    /**
     * Whether this start was routed already, so one start navigates only once.
     */
    class StartupState {
        var routed = false

        fun reset() {
            routed = false
        }
    }

    val startupState = StartupState()

    suspend fun navigateToAppropriateDestination(showWelcomeScreen: Boolean, item: ObservableItem) {
        if (showWelcomeScreen) delay(SPLASH_DURATION_MILLIS)
        if (item.startupState.routed) return
        item.startupState.routed = true
        val diagnosis = userInformationRepository.getCachedDiagnosis()
        when {
            // A first run starts with the intro, shown with the logo transition.
            !flagStore.wasOnboardingShown() -> events.post(OneShotEvent { it.navigate() })
            diagnosis == null -> postNavigate(R.id.userDataFragment, popUpCurrentDestination = true)
            downloadDataHelper.checkDownloadNeeds(diagnosis, context.getLanguageIso3())
                .let { it.first || it.second } ->
                postNavigate(R.id.downloadFilesFragment, popUpCurrentDestination = true)
            vertigoSeverityRepository.getCurrentVertigoSeverity() == null ->
                postNavigate(R.id.vertigoSeverityOnboardingFragment, popUpCurrentDestination = true)
            else -> postNavigate(R.id.overviewFragment, popUpCurrentDestination = true)
        }
    }
}
