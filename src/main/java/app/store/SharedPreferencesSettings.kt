/*
 * Implements AppSettings on top of one SharedPreferences instance. init wraps each setting's key
 * and default in a PreferenceProperty, and every accessor reads or writes that wrapper, passing
 * this object and a KProperty taken from delegatedProperties at a fixed index. The getter and
 * setter of one setting must use the same wrapper and the same index. Richer values are stored as
 * simple ones: a date becomes formatter text, a diagnosis or termination reason becomes an Int id
 * with -1 for none, and the user id is a string that ensureUserId fills in.
 */
package app.store

import android.content.SharedPreferences
import app.common.isoFormatter
import app.exercise3.TerminationReason
import app.prefs.PreferenceProperty
import app.prefs.createPreference
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.DiagnosisFlag
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import java.util.Date
import java.util.UUID

/**
 * Every wrapper field is assigned in init, because none of them has an initializer.
 */
class SharedPreferencesSettings(sharedPreferences: SharedPreferences) : AppSettings {
    /**
     * Stored under ACCESS_TOKEN; it holds empty text until setAccessToken writes one.
     */
    private var accessToken: PreferenceProperty<String>
    /**
     * Holds the last upload date as isoFormatter text, or empty text. Only getLastUploadedDate and
     * setLastUploadedDate convert between this text and a Date.
     */
    private var lastUploadedTime:
    PreferenceProperty<String>
    private var crashlyticsEnabled: PreferenceProperty<Boolean>
    /**
     * A Long counter that starts at 0. Only setCurrentTrainingPlanIndex and
     * incrementCurrentTrainingPlanIndex change it.
     */
    private var currentTrainingPlanIndex:
    PreferenceProperty<Long>
    private var onboardingShown: PreferenceProperty<Boolean>
    private var userDataUploaded: PreferenceProperty<Boolean>
    private var diagnosisUploaded: PreferenceProperty<Boolean>
    private var remindersEnabled: PreferenceProperty<Boolean>
    private var vertigoSeverityOnboardingShown:
    PreferenceProperty<Boolean>
    private var firstTrainingOnboardingShown:
    PreferenceProperty<Boolean>
    private var secondTrainingOnboardingShown:
    PreferenceProperty<Boolean>
    private var firstExerciseCompleted:
    PreferenceProperty<Boolean>
    private var exerciseOverviewOnboardingShown:
    PreferenceProperty<Boolean>
    private var notificationOnboardingShown:
    PreferenceProperty<Boolean>
    /**
     * Nullable, with null as its default, so nothing is reported until a locale is written.
     */
    private var lastDownloadedAudioLocale:
    PreferenceProperty<String?>
    /**
     * Stores the id of the DiagnosisFlag rather than the Diagnosis itself, with -1 when no flag is
     * set.
     */
    private var videoDiagnosisFlag:
    PreferenceProperty<Int>
    /**
     * Uses the same id encoding as videoDiagnosisFlag, but for the last downloaded audio.
     */
    private var audioDiagnosisFlag:
    PreferenceProperty<Int>
    /**
     * Holds the Int code of a TerminationReason. It is -1 by default and after a null reason is
     * written.
     */
    private var trainingTerminationReason:
    PreferenceProperty<Int>
    private var providerChangedDialogShown:
    PreferenceProperty<Boolean>
    /**
     * Empty text by default. ensureUserId replaces an empty or blank value with a random UUID.
     */
    private var userId: PreferenceProperty<String>
    private var maintenanceBreakEntered:
    PreferenceProperty<Boolean>
    private var userPopulated:
    PreferenceProperty<Boolean>
    /**
     * Separate from diagnosisUploaded: each has its own key and slot (26 here, 10 there).
     * AppSettings.setDiagnosisUploaded writes this one.
     */
    private var initialDiagnosisUploaded:
    PreferenceProperty<Boolean>
    private var newReleaseProvided:
    PreferenceProperty<Boolean>
    private var appLocked: PreferenceProperty<Boolean>

    /**
     * Slot 24 is shared with didUserEnterMaintenanceBreak; both must keep using the same index.
     */
    override fun setDidUserEnterMaintenanceBreak(value: Boolean) {
        maintenanceBreakEntered.setValue(
            this,
            delegatedProperties[24],
            value
        )
    }

    /**
     * Also reached through AppSettings.setUserDataUpToDate.
     */
    override fun setWasUserPopulated(value: Boolean) {
        userPopulated.setValue(this, delegatedProperties[25], value)
    }

    override fun wasInitialDiagnosisUploaded(): Boolean {
        return initialDiagnosisUploaded.getValue(this, delegatedProperties[26])
    }

    override fun setWasExerciseOverviewOnboardingShown(value: Boolean) {
        exerciseOverviewOnboardingShown.setValue(
            this,
            delegatedProperties[16],
            value
        )
    }

    /**
     * AppSettings also exposes this as the didCompleteFirstExerciseFlow property.
     */
    override fun didCompleteFirstExerciseFlow(): Boolean {
        return firstExerciseCompleted.getValue(this, delegatedProperties[15])
    }

    /**
     * Returns true until it is disabled, because its default in init is true.
     */
    override fun isCrashlyticsEnabled(): Boolean {
        return crashlyticsEnabled.getValue(this, delegatedProperties[6])
    }

    /**
     * Like crashlytics, this defaults to true rather than false.
     */
    override fun areRemindersEnabled(): Boolean {
        return remindersEnabled.getValue(this, delegatedProperties[11])
    }

    override fun setTrainingTerminationReason(reason: TerminationReason?) {
        // -1 marks that no reason is stored
        trainingTerminationReason.setValue(
            this,
            delegatedProperties[21],
            reason?.code ?: -1
        )
    }

    /**
     * Maps the stored code back by taking the first TerminationReason whose code equals it. A code
     * that no entry has yields null. Example: after setTrainingTerminationReason(null) the stored
     * value is -1, so this returns null unless some entry has code -1.
     */
    override fun getTrainingTerminationReason(): TerminationReason? {
        val code: Int = trainingTerminationReason.getValue(
            this, delegatedProperties[21]
        )
        return TerminationReason.values().firstNotNullOfOrNull { t ->
            if (t?.code == code) {
                t
            } else {
                null
            }
        }
    }

    override fun setCrashlyticsEnabled(value: Boolean) {
        crashlyticsEnabled.setValue(this, delegatedProperties[6], value)
    }

    override fun setAppLocked(value: Boolean) {
        appLocked.setValue(this, delegatedProperties[28], value)
    }

    /**
     * Only the flag id survives. A null diagnosis, or one whose diagnosisFlag is null, stores -1,
     * and reading back rebuilds a Diagnosis from the flag through toDiagnosis.
     */
    override fun setDiagnosisFlagOfLastDownloadedAudio(diagnosis: Diagnosis?) {
        audioDiagnosisFlag.setValue(
            this,
            delegatedProperties[20],
            diagnosis?.diagnosisFlag?.id ?: -1
        )
    }

    override fun wasOnboardingShown(): Boolean {
        return onboardingShown.getValue(this, delegatedProperties[8])
    }

    /**
     * Returns empty text until ensureUserId has stored an id. AppSettings.getDeviceId returns this
     * same value.
     */
    override fun getUserId(): String {
        return userId.getValue(this, delegatedProperties[23])
    }

    override fun wasUserDataUploaded(): Boolean {
        return userDataUploaded.getValue(this, delegatedProperties[9])
    }

    /**
     * Returns the first DiagnosisFlag whose id equals the stored Int, converted with toDiagnosis,
     * or null when no flag matches, as with the default -1. The lambda reads the preference again
     * for each flag it compares. Example: a stored 2 yields the flag with id 2 as a Diagnosis.
     */
    override fun getDiagnosisFlagOfLastDownloadedAudio2(): Diagnosis? {
        return DiagnosisFlag.values()
            .firstOrNull {
                it.id == this.audioDiagnosisFlag.getValue(
                    this,
                    delegatedProperties[20]
                )
            }
            ?.toDiagnosis()
    }

    override fun setWasSecondTrainingOnboardingShown(value: Boolean) {
        secondTrainingOnboardingShown.setValue(
            this,
            delegatedProperties[14],
            value
        )
    }

    override fun setDiagnosisFlagOfLastDownloadedVideo(diagnosis: Diagnosis?) {
        videoDiagnosisFlag.setValue(
            this,
            delegatedProperties[19],
            diagnosis?.diagnosisFlag?.id ?: -1
        )
    }

    override fun wasUserPopulated(): Boolean {
        return userPopulated.getValue(this, delegatedProperties[25])
    }

    /**
     * Reads and then writes: it loads the index through getCurrentTrainingPlanIndex, adds one and
     * stores the result in slot 7. Example: from the default 0, one call stores 1 and a second
     * call stores 2.
     */
    override fun incrementCurrentTrainingPlanIndex() {
        val currentTrainingIndex = getCurrentTrainingPlanIndex() + 1

        currentTrainingPlanIndex.setValue(
            this,
            delegatedProperties[7], currentTrainingIndex
        )
    }

    override fun setWasVertigoSeverityOnboardingShown(value: Boolean) {
        vertigoSeverityOnboardingShown.setValue(
            this,
            delegatedProperties[12],
            value
        )
    }

    override fun setDidProvideNewRelease(value: Boolean) {
        newReleaseProvided.setValue(this, delegatedProperties[27], value)
    }

    /**
     * Returns empty text when nothing was stored.
     */
    override fun getAccessToken(): String {
        return accessToken.getValue(this, delegatedProperties[0])
    }

    override fun wasFirstTrainingOnboardingShown(): Boolean {
        return firstTrainingOnboardingShown.getValue(
            this,
            delegatedProperties[13]
        )
    }

    override fun wasExerciseOverviewOnboardingShown(): Boolean {
        return exerciseOverviewOnboardingShown.getValue(
            this,
            delegatedProperties[16]
        )
    }

    override fun wasSecondTrainingOnboardingShown(): Boolean {
        return secondTrainingOnboardingShown.getValue(
            this,
            delegatedProperties[14]
        )
    }

    override fun setDidCompleteFirstExerciseFlow(value: Boolean) {
        firstExerciseCompleted.setValue(this, delegatedProperties[15], value)
    }

    override fun setWasFirstTrainingOnboardingShown(value: Boolean) {
        firstTrainingOnboardingShown.setValue(
            this,
            delegatedProperties[13],
            value
        )
    }

    override fun didProvideNewRelease(): Boolean {
        return newReleaseProvided.getValue(this, delegatedProperties[27])
    }

    override fun setWasNotificationOnboardingShown(value: Boolean) {
        notificationOnboardingShown.setValue(
            this,
            delegatedProperties[17],
            value
        )
    }

    override fun didUserEnterMaintenanceBreak(): Boolean {
        return maintenanceBreakEntered.getValue(
            this,
            delegatedProperties[24]
        )
    }

    override fun setWasUserDataUploaded(value: Boolean) {
        userDataUploaded.setValue(this, delegatedProperties[9], value)
    }

    override fun setAccessToken(value: String) {
        accessToken.setValue(this, delegatedProperties[0], value)
    }

    /**
     * Does the same lookup as getDiagnosisFlagOfLastDownloadedAudio2, but over the video wrapper
     * in slot 19.
     */
    override fun getDiagnosisFlagOfLastDownloadedVideo2():
            Diagnosis? {
        return DiagnosisFlag.values()
            .firstOrNull {
                it.id == this.videoDiagnosisFlag.getValue(
                    this,
                    delegatedProperties[19]
                )
            }
            ?.toDiagnosis()
    }

    /**
     * Parses the stored text with isoFormatter. Any exception thrown during parsing is caught, and
     * the method returns null instead of propagating it.
     */
    override fun getLastUploadedDate(): Date? {
        return try {
            isoFormatter.parse(
                this.lastUploadedTime.getValue(this, delegatedProperties[1])
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns 0 when the index was never set.
     */
    override fun getCurrentTrainingPlanIndex(): Long {
        return currentTrainingPlanIndex.getValue(this, delegatedProperties[7])
    }

    override fun wasNotificationOnboardingShown(): Boolean {
        return notificationOnboardingShown.getValue(
            this,
            delegatedProperties[17]
        )
    }

    override fun setWasInitialDiagnosisUploaded(value: Boolean) {
        initialDiagnosisUploaded.setValue(
            this,
            delegatedProperties[26],
            value
        )
    }

    override fun setWasProviderChangedDialogShown(value: Boolean) {
        providerChangedDialogShown.setValue(
            this,
            delegatedProperties[22],
            value
        )
    }

    override fun ensureUserId() {
        // An empty or blank id (per isBlank) is replaced with a fresh random UUID
        // string and persisted. An existing id is never overwritten.
        if (userId.getValue(this, delegatedProperties[23]).isEmpty() ||
            userId.getValue(this, delegatedProperties[23]).isBlank()
        ) {
            // UUID.randomUUID gives a random version-4 UUID, whose string form is 36 characters
            // long with dashes.
            val userId = UUID.randomUUID().toString()
            this.userId.setValue(this, delegatedProperties[23], userId)
        }
    }

    /**
     * Separate from setWasInitialDiagnosisUploaded, which writes slot 26 under a different key.
     */
    override fun setWasDiagnosisUploaded(value: Boolean) {
        diagnosisUploaded.setValue(this, delegatedProperties[10], value)
    }

    override fun wasVertigoSeverityOnboardingShown():
            Boolean {
        return vertigoSeverityOnboardingShown.getValue(
            this,
            delegatedProperties[12]
        )
    }

    override fun isProviderChangedDialogShown(): Boolean {
        return providerChangedDialogShown.getValue(
            this,
            delegatedProperties[22]
        )
    }

    /**
     * A null argument stores null, which matches the default.
     */
    override fun setLastDownloadedAudioLocale(it: String?) {
        lastDownloadedAudioLocale.setValue(this, delegatedProperties[18], it)
    }

    override fun setWasOnboardingShown(value: Boolean) {
        onboardingShown.setValue(this, delegatedProperties[8], value)
    }

    /**
     * Overwrites the index as given, without any range check.
     */
    override fun setCurrentTrainingPlanIndex(planIndex: Long) {
        currentTrainingPlanIndex.setValue(
            this,
            delegatedProperties[7],
            planIndex
        )
    }

    override fun setAreRemindersEnabled(value: Boolean) {
        remindersEnabled.setValue(this, delegatedProperties[11], value)
    }

    /**
     * A null date is written as empty text. A non-null date is written as isoFormatter text, which
     * getLastUploadedDate parses back.
     */
    override fun setLastUploadedDate(date: Date?) {
        lastUploadedTime.setValue(
            this,
            delegatedProperties[1], date?.let {
                isoFormatter.format(it)
            } ?: "")
    }

    /**
     * Backs AppSettings.isAppLocked.
     */
    override fun isAppLocked2(): Boolean {
        return appLocked.getValue(this, delegatedProperties[28])
    }

    override fun getLastDownloadedAudioLocale(): String? {
        return lastDownloadedAudioLocale.getValue(this, delegatedProperties[18])
    }

    companion object {
        /**
         * KProperty references passed to every getValue and setValue call, addressed by position.
         * Accessors here use positions 0, 1 and 6 through 28, so inserting or removing an entry
         * shifts every later index they hard-code. Entry names such as _lastTimeUploaded do not
         * have to match this class's field names.
         */
        private val delegatedProperties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "accessToken", "getAccessToken()Ljava/lang/String;", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "_lastTimeUploaded",
                "get_lastTimeUploaded()Ljava/lang/String;", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "didUserLoginIn", "getDidUserLoginIn()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "didMigrationFixForCountryNotTakePlace",
                "getDidMigrationFixForCountryNotTakePlace()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "didMigrateAgeGroupNotTakePlace",
                "getDidMigrateAgeGroupNotTakePlace()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "didMigrationFixForDiagnosisNotTakePlace",
                "getDidMigrationFixForDiagnosisNotTakePlace()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "isCrashlyticsEnabled", "isCrashlyticsEnabled()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "currentTrainingPlanIndex",
                "getCurrentTrainingPlanIndex()J", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "wasOnboardingShown", "getWasOnboardingShown()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "wasUserDataUploaded", "getWasUserDataUploaded()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "wasDiagnosisUploaded", "getWasDiagnosisUploaded()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "areRemindersEnabled", "getAreRemindersEnabled()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "wasVertigoSeverityOnboardingShown",
                "getWasVertigoSeverityOnboardingShown()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "wasFirstTrainingOnboardingShown",
                "getWasFirstTrainingOnboardingShown()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "wasSecondTrainingOnboardingShown",
                "getWasSecondTrainingOnboardingShown()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "didCompleteFirstExerciseFlow",
                "getDidCompleteFirstExerciseFlow()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "wasExerciseOverviewOnboardingShown",
                "getWasExerciseOverviewOnboardingShown()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "wasNotificationOnboardingShown",
                "getWasNotificationOnboardingShown()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "lastDownloadedAudioIso3Language",
                "getLastDownloadedAudioIso3Language()Ljava/lang/String;", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "diagnosisFlagOfLastDownloadedVideo",
                "getDiagnosisFlagOfLastDownloadedVideo()I", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "diagnosisFlagOfLastDownloadedAudio",
                "getDiagnosisFlagOfLastDownloadedAudio()I", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "_trainingTerminationReasonBackingField",
                "get_trainingTerminationReasonBackingField()I", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "wasProviderChangedDialogShown",
                "getWasProviderChangedDialogShown()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "userId", "getUserId()Ljava/lang/String;", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "didUserEnterMaintenanceBreak",
                "getDidUserEnterMaintenanceBreak()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "wasUserPopulated", "getWasUserPopulated()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "wasInitialDiagnosisUploaded",
                "getWasInitialDiagnosisUploaded()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "isNewReleaseAvailable", "isNewReleaseAvailable()Z", 0)
            ),
            Reflection.property1(PropertyReference1Impl(
                SharedPreferencesSettings::class.java,
                "isAppLocked", "isAppLocked()Z", 0)
            ),
        )
    }

    /**
     * Each createPreference call pairs a key with a default value. The type of the default fixes
     * the wrapper's value type, so 0L makes the plan index a Long and -1 makes the flags Int.
     */
    init {
        this.accessToken = sharedPreferences.createPreference(
            "ACCESS_TOKEN",
            ""
        )
        this.lastUploadedTime =
            sharedPreferences.createPreference(
                "KEY_LAST_TIME_UPLOADED",
                ""
            )
        // Legacy keys: the preferences are created but their results are not kept
        sharedPreferences.createPreference(
            "DID_USER_LOG_IN",
            false
        )

        sharedPreferences.createPreference(
            "migrationCountryFixKey",
            true
        )
        sharedPreferences.createPreference(
            "MIGRATION_AGE_GROUP_FIX_KEY",
            true
        )
        sharedPreferences.createPreference(
            "MIGRATION_DIAGNOSIS_NAME_FIX_KEY",
            true
        )

        // Defaults to true, as remindersEnabled does; every other Boolean field here defaults to
        // false.
        this.crashlyticsEnabled = sharedPreferences.createPreference(
            "KEY_IS_CRASHLYTICS_ENABLED",
            true
        )

        // The default is 0L rather than 0, so the wrapper holds a Long that matches
        // getCurrentTrainingPlanIndex.
        this.currentTrainingPlanIndex =
            sharedPreferences.createPreference(
                "KEY_CURRENT_TRAINING_PLAN_INDEX",
                0L
            )
        // The key text differs from the field name. Changing the key would stop this wrapper from
        // reading values already stored under the old one.
        this.onboardingShown = sharedPreferences.createPreference(
            "KEY_WAS_ONBOARDING_COMPLETED",
            false
        )
        this.userDataUploaded = sharedPreferences.createPreference(
            "KEY_WAS_ONBOARDING_USER_DATA_UPLOADED",
            false
        )
        this.diagnosisUploaded = sharedPreferences.createPreference(
            "KEY_WAS_ONBOARDING_DIAGNOSIS_UPLOADED",
            false
        )
        this.remindersEnabled =
            sharedPreferences.createPreference(
                "KEY_ARE_REMINDERS_ENABLED",
                true
            )
        this.vertigoSeverityOnboardingShown = sharedPreferences.createPreference(
            "KEY_WAS_VERTIGO_SEVERITY_ONBOARDING_SHOWN",
            false
        )
        this.firstTrainingOnboardingShown = sharedPreferences.createPreference(
            "KEY_WAS_FIRST_TRAINING_ONBOARDING_SHOWN",
            false
        )
        this.secondTrainingOnboardingShown = sharedPreferences.createPreference(
            "KEY_WAS_SECOND_TRAINING_ONBOARDING_SHOWN",
            false
        )
        this.firstExerciseCompleted = sharedPreferences.createPreference(
            "KEY_DID_COMPLETE_FIRST_EXERCISE",
            false
        )
        this.exerciseOverviewOnboardingShown =
            sharedPreferences.createPreference(
                "KEY_WAS_EXERCISE_OVERVIEW_ONBOARDING_SHOWN",
                false
            )
        this.notificationOnboardingShown = sharedPreferences.createPreference(
            "KEY_WAS_NOTIFICATION_ONBOARDING_SHOWN",
            false
        )
        // The null default makes this the only nullable wrapper in the class.
        this.lastDownloadedAudioLocale =
            sharedPreferences.createPreference(
                "KEY_LAST_DOWNLOADED_AUDIO_LOCALE",
                null
            )
        // The -1 default matches what the setters write for a missing diagnosis, so a fresh state
        // and a cleared state read the same way.
        this.videoDiagnosisFlag = sharedPreferences.createPreference(
            "KEY_DIAGNOSIS_FLAG_OF_LAST_DOWNLOADED_VIDEO",
            -1
        )
        this.audioDiagnosisFlag = sharedPreferences.createPreference(
            "KEY_DIAGNOSIS_FLAG_OF_LAST_DOWNLOADED_AUDIO",
            -1
        )
        this.trainingTerminationReason = sharedPreferences.createPreference(
            "KEY_TRAINING_PLAN_TERMINATION_REASON",
            -1
        )
        // KEY_WAS_DIALOG_SHOWN backs the provider-changed dialog flag that
        // isProviderChangedDialogShown reads.
        this.providerChangedDialogShown =
            sharedPreferences.createPreference(
                "KEY_WAS_DIALOG_SHOWN",
                false
            )
        // The empty default is what lets ensureUserId detect that no id has been stored yet.
        this.userId = sharedPreferences.createPreference(
            "KEY_FOR_USER_ID",
            ""
        )

        this.maintenanceBreakEntered =
            sharedPreferences.createPreference(
                "KEY_DID_WE_ENTER_MAINTENANCE_BREAK",
                false
            )

        this.userPopulated = sharedPreferences.createPreference(
            "KEY_WAS_USER_POPULATED",
            false
        )

        this.initialDiagnosisUploaded =
            sharedPreferences.createPreference(
                "KEY_WAS_INITIAL_DIAGNOSIS_UPLOADED",
                false
            )

        this.newReleaseProvided =
            sharedPreferences.createPreference(
                "KEY_DID_WE_PROVIDE_NEW_RELEASE",
                false
            )

        this.appLocked = sharedPreferences.createPreference(
            "KEY_IS_APP_LOCKED",
            false
        )
    }
}
