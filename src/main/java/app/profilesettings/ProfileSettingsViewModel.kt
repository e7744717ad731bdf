/*
 * Keeps the current user's profile and settings as observable bindings for a data-bound screen,
 * and writes each change back where it belongs. Switches write to AppSettings, and the crash
 * switch also sets Crashlytics collection. Gender and age options replace the UserData copy held
 * in userData. Reminder items post a time picker through commands. Every replacement of userData
 * reaches the callback registered in init, which stores the data and uploads it when the privacy
 * policy is accepted. Properties initialize top to bottom, so userData must exist before
 * shareDataSwitch, and thirdReminderEnabled before thirdExerciseReminder.
 */
package app.profilesettings

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.navigation.ActionOnlyNavDirections
import app.binding.DisplayText
import app.common.formatTime
import app.common.startOfMinute
import app.common.toCalendar
import app.exercise3.TimeSlot
import app.intent.PickTimeAction
import app.intent.QueuedIntentHost
import app.items.ItemState
import app.items.ListItemState
import app.items.SpecialCaseTextItem
import app.notification.ExerciseNotificationManager
import app.oneshot.OneShotEvent
import app.repository.NetworkRepository
import app.repository.ReminderScheduler
import app.repository.UserInformationRepository
import app.logging.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.resources.ResourceProvider
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.Age
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.DiagnosisFlag
import de.ji.schwabe.tebonin.model.Gender
import de.ji.schwabe.tebonin.model.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 *  ViewModel that holds all settings of the current user.
 */
class ProfileSettingsViewModel(
    private val userInformationRepository: UserInformationRepository,
    private val timeSlotRepository: ReminderScheduler,
    private val exerciseNotificationManager: ExerciseNotificationManager,
    private val networkRepository: NetworkRepository,
    private val resourceProvider: ResourceProvider,
    private val flagStore: AppSettings
) : QueuedIntentHost<ProfileSettingsIntentHandler>() {

    /**
     * Observable *(user)* data
     */
    val userData = ObservableField<UserData>(userInformationRepository.userData)


    /**
     * Each display() only posts a fixed navigation action through the host. Nothing in this class
     * changes state.
     */
    val onDataPrivacyClick = object : DisplayText {
        override fun display() {
            postDirections(ActionOnlyNavDirections(R.id.action_profileAndSettingsFragment_to_dataPrivacyFragment))
        }
    }

    val onWarningProfileClick = object : DisplayText {
        override fun display() {
            postDirections(ActionOnlyNavDirections(R.id.action_profileAndSettingsFragment_to_warningProfileFragment))
        }
    }

    /**
     * @see [AppSettings.getUserId]
     */
    val userId = flagStore.getUserId()

    /**
     * @see [UserInformationRepository.getCachedDiagnosis]
     */
    val diagnosisData = ObservableField<Diagnosis>(userInformationRepository.getCachedDiagnosis())

    /**
     * Set to true as soon as the diagnosis changes.
     */
    val diagnosisChanged = ObservableBoolean(false)

    /**
     * True when exactly two time slots are configured
     */
    val thirdReminderEnabled = ObservableBoolean( timeSlotRepository.getTimeSlots().size == 2)


    /**
     * ItemState for exercises reminder
     *
     * @see ItemState
     * @see flagStore
     */
    val exerciseReminderSwitch = run {
        // The binding starts from the stored flag, and every later change is written straight
        // back. ObservableBoolean notifies only when the value actually changes, so setting the
        // same value again writes nothing.
        val binding = ObservableBoolean(flagStore.areRemindersEnabled())
        binding.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                flagStore.setAreRemindersEnabled(binding.get())
            }
        })
        ItemState(
            id = R.string.settings_exercise_reminder_text,
            binding = binding
        )
    }

    /**
     * ItemState for sharing user data
     *
     * @see ItemState
     */
    val shareDataSwitch = run {
        // This reads userData.get()!!, so the repository must already hold user data when the view
        // model is built, or construction throws. Each toggle replaces userData with a copy, which
        // fires the init callback and may start an upload.
        val binding = ObservableBoolean(userData.get()!!.didAcceptPrivacyPolicy)
        binding.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                userData.set(userData.get()!!.copy(didAcceptPrivacyPolicy =  binding.get()))
            }
        })
        ItemState(R.string.settings_share_data, binding)
    }


    /**
     * ItemState for sharing crash reports
     *
     * @see ItemState
     * @see flagStore
     */
    val shareCrashesSwitch = run {
        val binding = ObservableBoolean(flagStore.isCrashlyticsEnabled())
        binding.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val enabled = binding.get()
                flagStore.setCrashlyticsEnabled(enabled)
                // The stored flag and the live collection setting change together from the same
                // value, so they stay in step.
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
            }
        })
        ItemState(R.string.settings_share_crashes, binding)
    }

    // region gender

    val femaleOption: ListItemState = ListItemState(
        Gender.FEMALE.stringRes,
        count = R.drawable.ic_female,
        binding = ObservableBoolean(false),
        clickEvent = {
            if (!femaleOption.binding.get()) {
                // This runs only when female was not already selected. updateGender then receives
                // true, because femaleOption's binding was just set.
                femaleOption.binding.set(true)
                maleOption.binding.set(false)
                updateGender(femaleOption.binding.get())
            }
        }
    )

    val maleOption: ListItemState = ListItemState(
        Gender.MALE.stringRes,
        count = R.drawable.ic_male,
        binding = ObservableBoolean(false),
        clickEvent = {
            if (!maleOption.binding.get()) {
                femaleOption.binding.set(false)
                maleOption.binding.set(true)
                // femaleOption's binding was set false two lines above, so updateGender receives
                // false and stores Gender.MALE.
                updateGender(femaleOption.binding.get())
            }
        }
    )

    /**
     * maxLength carries the Age id rather than a length. updateAgeGroup compares it to pick the
     * checked option. For example, clicking between60And69Option passes BETWEEN_60_69.id, and only
     * that option's binding is set true.
     */
    private val below50Option = ListItemState(
        Age.BELOW_50.stringRes,
        maxLength = Age.BELOW_50.id,
        binding = ObservableBoolean(false),
        clickEvent = {
            updateAgeGroup(Age.BELOW_50.id)
        }
    )

    private val between50And59Option = ListItemState(
        Age.BETWEEN_50_59.stringRes,
        maxLength = Age.BETWEEN_50_59.id,
        binding = ObservableBoolean(false),
        clickEvent = {
            updateAgeGroup(Age.BETWEEN_50_59.id)
        }
    )
    private val between60And69Option = ListItemState(
        Age.BETWEEN_60_69.stringRes,
        binding = ObservableBoolean(false),
        maxLength = Age.BETWEEN_60_69.id,
        clickEvent = {
            updateAgeGroup(Age.BETWEEN_60_69.id)
        }
    )
    private val between70And79Option = ListItemState(
        Age.BETWEEN_70_79.stringRes,
        binding = ObservableBoolean(false),
        maxLength = Age.BETWEEN_70_79.id,
        clickEvent = {
            updateAgeGroup(Age.BETWEEN_70_79.id)
        }
    )
    private val above80Option = ListItemState(
        Age.ABOVE_80.stringRes,
        binding = ObservableBoolean(false),
        maxLength = Age.ABOVE_80.id,
        clickEvent = {
            updateAgeGroup(Age.ABOVE_80.id)
        }
    )


    /**
     * The time text is read once here. Later changes reach the item only through
     * showReminderTimePicker setting specialCaseText.
     */
    val firstExerciseReminder = SpecialCaseTextItem(
        id = R.string.settings_exercise_reminder_for_first_exercise_text,
        specialCaseText = formatTimeSlot(TimeSlot.FIRST),
        clickEvent = { showReminderTimePicker(TimeSlot.FIRST) }
    )

    /**
     * This requires a stored reminder time for the slot, because of the !!. The current hour and
     * minute seed the picker, and the selection is handled later by onSelectAction.
     */
    private fun showReminderTimePicker(slot: TimeSlot) {
        val time = timeSlotRepository.reminderTimeFor(slot)!!.time.toCalendar()
        val hours = time.get(Calendar.HOUR_OF_DAY)
        val minutes = time.get(Calendar.MINUTE)

        // When a time is picked, the slot's reminder time is replaced by the picked date passed
        // through startOfMinute. scheduleFor runs only after the repository holds the new time.
        // Last, the matching item's text shows the picked time.
        val onSelectAction = { date: Date ->
            val item = when (slot) {
                TimeSlot.FIRST -> firstExerciseReminder
                TimeSlot.SECOND -> secondExerciseReminder
                TimeSlot.THIRD -> thirdExerciseReminder
            }
            timeSlotRepository.setReminderTime(
                timeSlotRepository
                    .reminderTimeFor(slot)!!
                    .copy(time = date.toCalendar().startOfMinute.time)
            )
            exerciseNotificationManager.scheduleFor(slot)
            item.specialCaseText.set(date.formatTime())
        }

        val action = PickTimeAction(hours, minutes, true, onSelectAction)
        // The picker request goes out as a OneShotEvent on the host's commands queue, not as a
        // direct call.
        commands.postValue(OneShotEvent(action))
    }

    val secondExerciseReminder = SpecialCaseTextItem(
        id = R.string.settings_exercise_reminder_for_second_exercise_text,
        specialCaseText = formatTimeSlot(TimeSlot.SECOND),
        clickEvent = { showReminderTimePicker(TimeSlot.SECOND) }
    )

    val thirdExerciseReminder = SpecialCaseTextItem(
        id = R.string.settings_exercise_reminder_for_third_exercise_text,
        specialCaseText = if (!thirdReminderEnabled.get()) {
            formatTimeSlot(TimeSlot.THIRD)
        } else {
            ""
        },
        clickEvent = { showReminderTimePicker(TimeSlot.THIRD) }
    )


    /**
     * The text is built once from the cached diagnosis and is not rebuilt when diagnosisData
     * changes. Benign flags add a side string after the diagnosis text, for example the diagnosis
     * text plus the right-side string. Acute and chronic flags use the fixed strings of those
     * Diagnosis objects.
     */
    val diagnosisItem: SpecialCaseTextItem = run {
        val diagnosis = diagnosisData.get()!!
        val diagnosisText = resourceProvider.getString(diagnosis.stringRes)
        val diagnosisSpecialCaseText = when (diagnosis.diagnosisFlag) {
            DiagnosisFlag.BENIGN_VERTIGO_RIGHT -> {
                "$diagnosisText ${resourceProvider.getString(R.string.diagnosis_benign_vertigo_right)}"
            }
            DiagnosisFlag.BENIGN_VERTIGO_LEFT -> {
                "$diagnosisText ${resourceProvider.getString(R.string.diagnosis_benign_vertigo_left)}"
            }
            DiagnosisFlag.BENIGN_VERTIGO_BOTH -> {
                "$diagnosisText ${resourceProvider.getString(R.string.diagnosis_benign_vertigo_left_and_right)}"
            }
            DiagnosisFlag.ACUTE_VERTIGO ->
                resourceProvider.getString(Diagnosis.AcuteVertigo.stringRes)
            DiagnosisFlag.CHRONIC_VERTIGO ->
                resourceProvider.getString(Diagnosis.ChronicVertigo.stringRes)
        }
        // Clicking only navigates to the diagnosis changer destination.
        SpecialCaseTextItem(
            id = R.string.settings_diagnosis,
            specialCaseText = diagnosisSpecialCaseText,
            clickEvent = {
                val diagnosis = diagnosisData.get()!!
                postNavigate(R.id.diagnosisChangerFragment)
            }
        )
    }


    /**
     * List of [ListItemState] representing all possible age options
     *
     * @see ListItemState
     */
    val ageOptions = listOf(
        below50Option,
        between50And59Option,
        between60And69Option,
        between70And79Option,
        above80Option
    )

    // endregion gender

    val isLoading = ObservableBoolean( false)

    /**
     * Property initializers and init blocks run in declaration order. These callbacks are
     * therefore registered after every option and switch exists, and none of the initial
     * selections below fires them.
     */
    init {
        // Every replacement of userData is written to the repository first. A null value, or a
        // policy not accepted, stops there without uploading.
        userData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val data = userData.get()
                userInformationRepository.userData = data
                if (data?.didAcceptPrivacyPolicy != true) {
                    return
                }
                // Uploads the stored user data and remembers the successful upload
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // This reads back from the repository instead of using the captured data,
                        // and ends without uploading if the repository holds null. This local
                        // shadows the userData field.
                        val userData = userInformationRepository.userData ?: return@launch
                        val userId = flagStore.getUserId()
                        networkRepository.uploadUserData(userData, userId)
                        // The flag is set only when uploadUserData returns normally. Any exception
                        // is logged and leaves the flag unchanged.
                        flagStore.setWasUserDataUploaded(true)
                    } catch (e: Exception) {
                        Logger.logError(e)
                    }
                }
            }
        })

        diagnosisData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Any replacement of diagnosisData sets the flag, and nothing in this class resets
                // it.
                diagnosisChanged.set( true)
            }
        })
        // Genders other than FEMALE and MALE leave both options unchecked. Setting a binding here
        // does not run clickEvent, so userData is not rewritten.
        when (userData.get()!!.gender) {
            Gender.FEMALE -> femaleOption.binding.set(true)
            Gender.MALE -> maleOption.binding.set(true)
            else -> Unit
        }
        // Only the stored age group's option is checked. A null or unmatched age leaves all five
        // options unchecked.
        when (userData.get()!!.age) {
            Age.BELOW_50 -> below50Option.binding.set(true)
            Age.BETWEEN_50_59 -> between50And59Option.binding.set(true)
            Age.BETWEEN_60_69 -> between60And69Option.binding.set(true)
            Age.BETWEEN_70_79,
            -> between70And79Option.binding.set(true)
            Age.ABOVE_80 -> above80Option.binding.set(true)
            else -> Unit
        }
    }

    /**
     * Updates user's gender
     *
     * @param isFeminine determines the gender
     */
    private fun updateGender(isFeminine: Boolean) {
        // Replacing userData with the copy triggers the init callback, which stores the data and
        // possibly uploads it.
        userData.set(userData.get()!!.copy(gender = if (isFeminine) Gender.FEMALE else Gender.MALE))

    }

    /**
     * Updates user's age
     *
     * @param ageId determines the age group
     */
    private fun updateAgeGroup(ageId: Int) {
        // first throws if no Age has this id. Here the ids come from the option declarations.
        userData.set(
            userData.get()!!.copy(age = Age.values().first { it.id == ageId }))

        // Unchecks every other option, so at most one age option is checked.
        ageOptions.forEach { it.binding.set(it.maxLength == ageId) }
    }

    /**
     * Formats the reminder time of the given time slot.
     */
    private fun formatTimeSlot(timeSlot: TimeSlot): String {
        // This throws if the slot has no stored reminder time. It runs during construction for
        // FIRST and SECOND, and for THIRD unless two time slots are configured.
        val remiderTime = timeSlotRepository.reminderTimeFor(timeSlot)!!
        return remiderTime.time.formatTime()
    }

}
