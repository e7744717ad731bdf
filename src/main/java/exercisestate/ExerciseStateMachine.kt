/*
 * Holds the rating screen's state as observables. All ten level items share selectedComplaint, a
 * callback mirrors it into hasSelection, and selectComplaint saves a chosen level through the
 * repository inside its own coroutine scope.
 */
package exercisestate

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.complaints.ItemViewModel
import app.diagnosis.UseCaseRegistry
import app.repository.VertigoSeverityRepository
import app.resources.ResourceProvider
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.Diagnosis
import kotlinx.coroutines.coroutineScope
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * The vertigo severity rating, from 1 (no vertigo) to 10 (the worst). Choosing a level enables the
 * button; confirming stores the rating with [selectComplaint] and hands over to [onClose].
 */
class ExerciseStateMachine(
    resourceProvider: ResourceProvider,
    private val vertigoSeverityRepository: VertigoSeverityRepository,
    diagnosisDependentStringProvider: UseCaseRegistry,
    @JvmField val onClose: () -> Unit,
) {
    @JvmField val selectedComplaint = ObservableField<Int>()
    @JvmField val hasSelection = ObservableBoolean(false)
    @JvmField val titleRes = ObservableInt(R.string.vertigo_severity_rating_title)

    /**
     * Chosen once at construction from the diagnosis that is current then; a later change of
     * diagnosis does not update it.
     */
    @JvmField val descriptionRes =
        if (diagnosisDependentStringProvider.diagnosisProvider.current() is Diagnosis.BenignVertigo) {
            R.string.vertigo_severity_rating_text_benign_vertigo
        } else {
            R.string.vertigo_severity_rating_text
        }

    /**
     * Only levels 1 and 10 get a title and an icon, while 2 to 9 get the empty string and no icon.
     * Every level's label is its number, so level 5 shows 5.
     */
    @JvmField val complaints = (1..10).map { level ->
        ItemViewModel(
            position = level,
            titleRes = if (level == 1) R.string.vertigo_severity_none else if (level == 10) R.string.vertigo_severity_worst else R.string.empty,
            label = level.toString(),
            iconRes = if (level == 1) R.drawable.ic_dizziness_complaint_happy else if (level == 10) R.drawable.ic_dizziness_complaint_angry else null,
            tintColor = resourceProvider.getColor(R.color.colorPrimary),
            selection = selectedComplaint,
        )
    }

    @JvmField val itemBinding = OnItemBindClass<ItemViewModel>().apply {
        // 23 is the layout's binding variable id for the item
        map(ItemViewModel::class.java, 23, R.layout.item_complaint_vertigo)
    }

    /**
     * hasSelection turns false again if selectedComplaint is set back to null.
     */
    init {
        selectedComplaint.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                hasSelection.set(selectedComplaint.get() != null)
            }
        })
    }

    /**
     * Stores [level] as the current plan's rating and starts its upload.
     */
    suspend fun selectComplaint(level: Int) = coroutineScope {
        // coroutineScope returns only when every coroutine launched in it has finished. Any work
        // saveSeverity starts in this scope therefore completes, or its failure is rethrown,
        // before selectComplaint returns.
        vertigoSeverityRepository.saveSeverity(level, this)
    }
}
