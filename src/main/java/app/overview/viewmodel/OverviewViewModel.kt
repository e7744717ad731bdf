package app.overview.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ButtonAction
import app.common.formatTime
import app.diagnosis.UseCaseRegistry
import app.helper.MultilingualCountriesHelper
import app.intent.IntentViewModel
import app.repository.ExerciseSessionManager
import app.repository.ReminderScheduler
import app.repository.TrainingResultRepository
import app.repository.UserInformationRepository
import app.resources.ResourceProvider
import app.store.AppSettings
import app.training.TrainingPlan
import com.infoteam.schwindelAppSK.R
import db.ExerciseResultHistoryData
import de.ji.schwabe.tebonin.model.Diagnosis
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The overview: this week's training chart, whether a training slot is left today, and the
 * title, text and button of the next training, which the overview screen fills in.
 */
class OverviewViewModel(
    val trainingResultRepository: TrainingResultRepository,
    private val userInformationRepository: UserInformationRepository,
    val diagnosisSource: UserInformationRepository,
    val resourceProvider: ResourceProvider,
    val reminderScheduler: ReminderScheduler,
    val exerciseSessions: ExerciseSessionManager,
    val appSettings: AppSettings,
    val localeSource: MultilingualCountriesHelper,
) : IntentViewModel() {

    val diagnosisStore = UseCaseRegistry(diagnosisSource).diagnosisProvider
    val trainingPlan = TrainingPlan(diagnosisSource, trainingResultRepository)
    val diagnosisValue = MutableLiveData<Diagnosis?>(diagnosisSource.getCachedDiagnosis())

    val title = ObservableField<String>()
    val text = ObservableField<String>()
    val buttonText = ObservableField<String>()
    val timeSlots = ObservableInt()
    val hasRemainingSlots = ObservableBoolean()
    val historyData = ObservableField(ExerciseResultHistoryData.DEFAULT_COLOR)
    val selectedDate = MutableLiveData<Date>()

    /**
     * A plan ended by the session shows its reason once; confirming it starts over with a new
     * diagnosis.
     */
    init {
        viewModelScope.launch { observeTrainingResults() }
        viewModelScope.launch { observeDiagnosis() }
        appSettings.getTrainingTerminationReason()?.let { reason ->
            postDialog(
                msg = resourceProvider.getString(reason.messageRes),
                positive = ButtonAction(resourceProvider.getString(R.string.ok), ClearDiagnosisAction(this)),
                cancelable = false,
            )
        }
    }

    /**
     * The running session is dropped and the diagnosis is chosen again.
     */
    fun clearDiagnosis() {
        exerciseSessions.clearActiveSession()
        postNavigate(R.id.diagnosisFragment)
    }

    /**
     * Starts the training, the first time through its onboarding.
     */
    fun onClick() {
        postNavigate(
            if (appSettings.wasFirstTrainingOnboardingShown()) R.id.exercise_session_flow
            else R.id.ExerciseOnboardingFragment
        )
    }

    /**
     * Title and text of the next training at [time]; once the day's trainings are done, the day
     * counts as completed.
     */
    fun buildExerciseTexts(completedToday: Int, time: Date, exercisesPerDay: Int): Pair<String, String> =
        if (completedToday >= exercisesPerDay) {
            resourceProvider.getString(R.string.overview_exercise_finished_title) to
                resourceProvider.getString(R.string.benign_vertigo_train_day_completed)
        } else {
            resourceProvider.getString(R.string.overview_next_exercise_title) to
                resourceProvider.getFormattedString(R.string.benign_vertigo_train_again_at, time.formatTime())
        }
}
