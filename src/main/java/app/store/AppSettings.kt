/*
 * Declares the app's persisted settings: paired getters and setters for onboarding, upload and
 * dialog flags, the access token and user id, the training plan index and termination reason, the
 * diagnosis flags of the last downloaded audio and video, the last upload date and the audio
 * locale. The members at the end have default bodies that only forward to members declared above
 * under other names, so an implementation does not define them itself.
 */
package app.store

import app.exercise3.TerminationReason
import de.ji.schwabe.tebonin.model.Diagnosis
import java.util.Date

interface AppSettings {
    fun setDidUserEnterMaintenanceBreak(value: Boolean)

    fun setWasUserPopulated(value: Boolean)

    fun wasInitialDiagnosisUploaded(): Boolean

    fun setWasExerciseOverviewOnboardingShown(value: Boolean)

    fun didCompleteFirstExerciseFlow(): Boolean

    fun isCrashlyticsEnabled(): Boolean

    fun areRemindersEnabled(): Boolean

    fun setTrainingTerminationReason(reason: TerminationReason?)

    fun getTrainingTerminationReason(): TerminationReason?

    fun setCrashlyticsEnabled(value: Boolean)

    fun setAppLocked(value: Boolean)

    fun setDiagnosisFlagOfLastDownloadedAudio(diagnosis: Diagnosis?)

    fun wasOnboardingShown(): Boolean

    fun getUserId(): String

    fun wasUserDataUploaded(): Boolean

    fun getDiagnosisFlagOfLastDownloadedAudio2(): Diagnosis?

    fun setWasSecondTrainingOnboardingShown(value: Boolean)

    fun setDiagnosisFlagOfLastDownloadedVideo(diagnosis: Diagnosis?)

    fun wasUserPopulated(): Boolean

    /**
     * Adds one to the value getCurrentTrainingPlanIndex returns and stores the result.
     */
    fun incrementCurrentTrainingPlanIndex()

    fun setWasVertigoSeverityOnboardingShown(value: Boolean)

    fun setDidProvideNewRelease(value: Boolean)

    fun getAccessToken(): String

    fun wasFirstTrainingOnboardingShown(): Boolean

    fun wasExerciseOverviewOnboardingShown(): Boolean

    fun wasSecondTrainingOnboardingShown(): Boolean

    fun setDidCompleteFirstExerciseFlow(value: Boolean)

    fun setWasFirstTrainingOnboardingShown(value: Boolean)

    fun didProvideNewRelease(): Boolean

    fun setWasNotificationOnboardingShown(value: Boolean)

    fun didUserEnterMaintenanceBreak(): Boolean

    fun setWasUserDataUploaded(value: Boolean)

    fun setAccessToken(value: String)

    fun getDiagnosisFlagOfLastDownloadedVideo2(): Diagnosis?

    fun getLastUploadedDate(): Date?

    fun getCurrentTrainingPlanIndex(): Long

    fun wasNotificationOnboardingShown(): Boolean

    fun setWasInitialDiagnosisUploaded(value: Boolean)

    fun setWasProviderChangedDialogShown(value: Boolean)

    /**
     * Call this before getUserId or getDeviceId when a non-empty id is needed; in
     * SharedPreferencesSettings the id is empty text until this runs.
     */
    fun ensureUserId()

    fun setWasDiagnosisUploaded(value: Boolean)

    fun wasVertigoSeverityOnboardingShown(): Boolean

    fun isProviderChangedDialogShown(): Boolean

    fun setLastDownloadedAudioLocale(it: String?)

    fun setWasOnboardingShown(value: Boolean)

    fun setCurrentTrainingPlanIndex(planIndex: Long)

    fun setAreRemindersEnabled(value: Boolean)

    fun setLastUploadedDate(date: Date?)

    /**
     * Also reached through isAppLocked below.
     */
    fun isAppLocked2(): Boolean

    fun getLastDownloadedAudioLocale(): String?

    // The names the callers use for the members above.
    val didCompleteFirstExerciseFlow: Boolean get() = didCompleteFirstExerciseFlow()

    /**
     * Device id and user id are the same stored value.
     */
    fun getDeviceId(): String = getUserId()

    fun isAppLocked(): Boolean = isAppLocked2()

    fun setUserDataUploaded(value: Boolean) = setWasUserDataUploaded(value)

    /**
     * Writes the user-populated flag, not the one setWasUserDataUploaded writes.
     */
    fun setUserDataUpToDate(value: Boolean) = setWasUserPopulated(value)

    /**
     * Writes the initial-diagnosis flag, not the one setWasDiagnosisUploaded writes.
     */
    fun setDiagnosisUploaded(value: Boolean) = setWasInitialDiagnosisUploaded(value)
}
