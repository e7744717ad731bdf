/*
 * Backs the main screen. On creation a coroutine uploads exercise progress if the privacy policy
 * was accepted, runs pending user-data and diagnosis uploads, and fills the four menu entries. It
 * then mirrors the lock manager's loading flow into a visibility value. Each menu entry disables
 * all entries before queueing navigation. enterMaintenanceIfRequired turns the maintenance check
 * into a blocking or action dialog and records the outcome in settings flags, while
 * saveUserActivity stores an activity period and then tries to upload all stored periods.
 */
package app.main

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.ButtonAction
import app.intent.IntentViewModel
import app.lock.LockManager
import app.logging.Logger
import app.maintenance.MaintenanceHelper
import app.maintenance.MaintenanceMessage
import app.repository.DiagnosisRepository
import app.repository.ExerciseProgressRepository
import app.repository.NetworkRepository
import app.repository.UserActivityRepository
import app.repository.UserInformationRepository
import app.resources.ResourceProvider
import state.StepCounterViewModel
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.UserActivity
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MainViewModel(
    val userActivityRepository: UserActivityRepository,
    val userInformationRepository: UserInformationRepository,
    val diagnosisRepository: DiagnosisRepository,
    val exerciseProgressRepository: ExerciseProgressRepository,
    val networkRepository: NetworkRepository,
    val maintenanceHelper: MaintenanceHelper,
    val resourceProvider: ResourceProvider,
    val flagStore: AppSettings,
    val lockManager: LockManager,
) : IntentViewModel() {

    /**
     * Stays empty until the init coroutine has finished the progress upload and the migration,
     * after which the four entries are appended once, in display order.
     */
    val menuItems = mutableListOf<ClickableListItem>()

    val viewHolder = StepCounterViewModel()

    val lockedState = lockManager.locked

    val overviewItem = ClickableListItem(
        R.string.menu_overview,
        R.drawable.ic_spinning,
        ::openOverview,
        true
    )

    val historyItem = ClickableListItem(
        R.string.menu_history,
        R.drawable.ic_report,
        ::openReport
    )

    val profileItem = ClickableListItem(
        R.string.menu_profile_and_settings,
        R.drawable.ic_settings,
        ::openProfileAndSettings
    )

    val helpItem = ClickableListItem(
        R.string.menu_help_and_info,
        R.drawable.ic_info,
        ::openHelpAndInformation
    )

    /**
     * Steps run in order in one coroutine, and each suspending step finishes before the next
     * begins, so the menu items appear only after the uploads and migration return.
     */
    private val initJob = viewModelScope.launch {

        if ("slovakia" == "demo") {
            postDialog(
                resourceProvider.getString(R.string.welcome_dialog_title),
                resourceProvider.getString(R.string.welcome_dialog_message),
                ButtonAction(resourceProvider.getString(android.R.string.ok))
            )
        }

        userInformationRepository.userData?.also {
            if (it.didAcceptPrivacyPolicy) {
                // coroutineScope waits for every coroutine that sendProgressData starts in the
                // passed scope, so the migration below runs only after they complete.
                coroutineScope { exerciseProgressRepository.sendProgressData(this) }
            }
        }

        startMigration(flagStore)

        menuItems += listOf(overviewItem, historyItem, profileItem, helpItem)

        // collect suspends for as long as the loading flow is active, so this must stay the last
        // step; true makes the step-count value visible, false sets it to gone.
        lockManager.loading.collect {
            viewHolder.stepCount.set(if (it) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Each upload runs only when onboarding was shown and its own settings flag says it has not
     * happened yet; the two checks are independent, so one may run without the other.
     */
    suspend fun startMigration(flagStore: AppSettings) {
        if (!flagStore.wasUserPopulated()) {
            if (flagStore.wasOnboardingShown()) {
                userDataUploadCoroutine()
            }
        }
        if (!flagStore.wasInitialDiagnosisUploaded()) {
            if (flagStore.wasOnboardingShown()) {
                diagnosisUploadCoroutine()
            }
        }
    }

    suspend fun enterMaintenanceIfRequired() {
        // The check result is stored on the helper before branching, and a null result leaves the
        // screen and flags unchanged.
        maintenanceHelper.dialog = maintenanceHelper.checkForMaintenanceBreak()
        maintenanceHelper.dialog?.also { message ->
            when (message) {
                is MaintenanceMessage.BreakMessage -> {
                    showBlockingMessage(message.titleRes, message.bodyRes)
                }
                is MaintenanceMessage.NoMessage -> {
                    // With no maintenance message both flags are cleared, undoing what an earlier
                    // blocking or update dialog set.
                    flagStore.setDidUserEnterMaintenanceBreak(false)
                    flagStore.setDidProvideNewRelease(false)
                }
                is MaintenanceMessage.UpdateMessage -> {
                    showMessageWithAction(message.titleRes, message.bodyRes, message.actionRes) {
                        // Exceptions while handling the update intent are only logged, not
                        // rethrown.
                        try {
                            message.intent?.also { this.handleIntent(it) }
                        } catch (e: Exception) {
                            Logger.log("While trying to start Playstore")
                        }
                    }
                }
                is MaintenanceMessage.DialogMessage -> with(message) {
                    // The dialog variants are handled like the message variants above, but
                    // NoDialog leaves the flags untouched, unlike NoMessage.
                    when (message) {
                        is MaintenanceMessage.DialogMessage.UpdateDialog -> {
                            showMessageWithAction(message.titleRes, message.bodyRes, message.actionRes){
                                try {
                                    message.intent?.also{ this@MainViewModel.handleIntent(it) }
                                } catch (e: Exception) {
                                    Logger.log("While trying to start Play store")
                                }
                            }
                        }
                        is MaintenanceMessage.DialogMessage.BreakDialog -> {
                            showBlockingMessage(message.titleRes, message.bodyRes)
                        }
                        // Nothing to show.
                        is MaintenanceMessage.DialogMessage.NoDialog -> {}
                    }
                }
            }
        }

    }

    /**
     * Sets enabled to false on every menu item, including the one being opened.
     */
    fun deselectMenuItems() {

        for (item in menuItems) {
            item.enabled.set(false)
        }

    }

    suspend fun saveUserActivity(start: Date, end: Date) {

        with (userActivityRepository) {

            // The activity is stored locally first, so it is kept even when uploading is not
            // allowed or fails.
            userActivityBox.put(UserActivity(start = start, end = end))

            userInformationRepository.userData?.also {
                if (it.didAcceptPrivacyPolicy) {

                    try {
                        // Uploads every stored activity, not just the new one, so records left by
                        // earlier failed calls are tried again.
                        val allUserData = userActivityBox.all
                        coroutineScope {
                            val asyncOperations = allUserData.map { userActivity ->
                                async {
                                    networkRepository.uploadUserActivity(userActivity)
                                    // Each record is removed only after its own upload returned
                                    // without throwing.
                                    userActivityBox.remove(userActivity)
                                }
                            }
                            // Inside coroutineScope the first failing upload cancels the remaining
                            // ones; the exception is logged below, and records not yet removed
                            // stay stored for the next call.
                            asyncOperations.awaitAll()
                        }
                    } catch (e : Exception) {
                        Logger.logException(e)
                    }
                }
            }

        }

    }

    // NODE - Functions
    fun showBlockingMessage(titleRes: Int, bodyRes: Int) {

        // Posted with no button and as not cancelable, after which the maintenance-break flag is
        // set to true.
        postDialog(
            resourceProvider.getString(titleRes),
            resourceProvider.getString(bodyRes),
            cancelable = false
        )

        flagStore.setDidUserEnterMaintenanceBreak(true)
    }

    fun showMessageWithAction(titleRes: Int, bodyRes: Int, actionRes: Int, action: () -> Unit) {

        postDialog(
            resourceProvider.getString(titleRes),
            resourceProvider.getString(bodyRes),
            positive = ButtonAction(
                resourceProvider.getString(actionRes),
                action
            ),
            cancelable = false
        )

        // An update prompt counts as leaving any maintenance break and records that a new release
        // was offered.
        flagStore.setDidUserEnterMaintenanceBreak(false)
        flagStore.setDidProvideNewRelease(true)

    }

    // NODE - Click Functions
    fun openOverview() {
        // All items are disabled before the navigation command is queued through enqueue.
        deselectMenuItems()
        enqueue {
            it.navigateToDestination(R.id.overviewFragment)
        }
    }

    fun openReport() {
        deselectMenuItems()
        enqueue {
            it.navigateToDestination(R.id.reportFragment)
        }
    }

    fun openProfileAndSettings() {
        deselectMenuItems()
        enqueue {
            it.navigateToDestination(R.id.profileAndSettingsFragment)
        }
    }

    fun openHelpAndInformation() {
        deselectMenuItems()
        enqueue {
            it.navigateToDestination(R.id.helpAndInformationFragment)
        }
    }
}
