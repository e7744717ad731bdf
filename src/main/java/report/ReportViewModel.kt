/*
 * Holds the state for a report bounded by a selected week or month. Each change to timeSelection
 * is forwarded into timeSelectionFlow. The init block starts three observers on the IO dispatcher
 * and then sets the first selection to now, with a range chosen from the cached diagnosis. The
 * previous and next methods only build shifted selections; the caller must set them.
 */
package report

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.common.toCalendar
import app.event.EventFlow
import app.intent.IntentViewModel
import app.repository.DiagnosisRepository
import app.repository.TrainingResultRepository
import app.repository.VertigoSeverityRepository
import app.resources.ResourceProvider
import app.helper.MultilingualCountriesHelper
import db.ComplaintLevelGraphData
import db.ExerciseResultHistoryData
import de.ji.schwabe.tebonin.model.Diagnosis
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import pdf.ReportConfig

class ReportViewModel(
        val trainingResultRepository: TrainingResultRepository,
        val vertigoSeverityRepository: VertigoSeverityRepository,
        val pdfExporterHelper: ReportConfig,
        val multilingualCountriesHelper: MultilingualCountriesHelper,
        val resourceProvider: ResourceProvider,
        diagnosisRepository: DiagnosisRepository

) : IntentViewModel() {

    /**
     * Falls back to 3 when there is no cached diagnosis or its flag is null.
     */
    val timeSlots = ObservableInt(diagnosisRepository.getCachedDiagnosis()?.diagnosisFlag?.numTimeSlots ?: 3)

    /**
     * Every effective set() fires this callback, which sends the new value from a coroutine
     * because the callback cannot suspend. ObservableField skips notifying for an equal value, so
     * repeating the same date and range sends nothing.
     */
    val timeSelection = ObservableField<TimeSelection>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val selection = requireNotNull(get()) { "ObservableField returned null value" }
                GlobalScope.launch {
                    timeSelectionFlow.send(selection)
                }
            }
        })
    }

    /**
     * This is initialized before the init block runs. The first set() there fires the callback, so
     * the flow must already exist by then.
     */
    val timeSelectionFlow = EventFlow<TimeSelection>()

    val startDateText = ObservableField<String>()
    val endDateText = ObservableField<String>()
    val rangeText = ObservableField<String>()
    val rangeStartColor = ObservableField<ComplaintLevelGraphData?>(ComplaintLevelGraphData.DEFAULT_COLOR)
    val rangeEndColor = ObservableField<ExerciseResultHistoryData?>(ExerciseResultHistoryData.DEFAULT_COLOR)

    val dataHolder = ObservableBoolean()

    init {

        // viewModelScope cancels these IO coroutines when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            ObserveDoesTrainingResultExist(this@ReportViewModel)()
        }
        viewModelScope.launch(Dispatchers.IO) {
            ObserveTrainingResults(this@ReportViewModel)()
        }
        viewModelScope.launch(Dispatchers.IO) {
            ObserveSeverityRatings(this@ReportViewModel)()
        }

        val currentDiagnosis = diagnosisRepository.getCachedDiagnosis()
        // Only ChronicVertigo starts with a month view. Any other diagnosis, or none cached,
        // starts with a week.
        val defaultTimeRange = when (currentDiagnosis) {
            Diagnosis.ChronicVertigo -> TimeRange.MONTH
            else -> TimeRange.WEEK
        }

        timeSelection.set(
                TimeSelection(
                        Calendar.getInstance().time,
                        defaultTimeRange
                )
        )
    }

    /**
     * Returns null when nothing is selected. Otherwise it moves the anchor back one unit of its
     * range, and the new TimeSelection recomputes the bounds.
     */
    fun getPreviousTimeSelection(): TimeSelection? {
        return timeSelection.get()?.let { selection ->
            val time = selection.timeRange
            val date = selection.date
            TimeSelection(
                    when (time) {
                        TimeRange.WEEK -> date.toCalendar().apply { add(Calendar.WEEK_OF_MONTH, -1) }
                        // Calendar clamps the day. An anchor of 31 March moves to 28 or 29
                        // February, which still falls in February's range.
                        TimeRange.MONTH -> date.toCalendar().apply { add(Calendar.MONTH, -1) }
                    }.time,
                    time
            )
        }
    }

    fun getNextTimeSelection(): TimeSelection? {
        return timeSelection.get()?.let { selection ->
            val time = selection.timeRange
            val date = selection.date
            TimeSelection(
                    when (time) {
                        TimeRange.WEEK -> date.toCalendar().apply { add(Calendar.WEEK_OF_MONTH, 1) }
                        TimeRange.MONTH -> date.toCalendar().apply { add(Calendar.MONTH, 1) }
                    }.time,
                    time
            )
        }
    }
}
