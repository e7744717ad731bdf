/*
 * Drives a screen of five checkable diagnosis items, starting with the cached diagnosis checked.
 * Clicking an unchecked item posts a yes/no dialog. Yes runs DiagnosisConfirmLambda with that
 * item's flag, and that lambda works through the repositories and settings exposed as properties
 * here. No runs NoOpLambda.
 */
package app.diagnosis.changer

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.infoteam.schwindelAppSK.R
import app.common.ButtonAction
import de.ji.schwabe.tebonin.model.DiagnosisFlag
import app.intent.IntentViewModel
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import app.items.ListItemState
import app.repository.ExerciseSessionManager
import app.repository.RepetitionsBoxHolder
import app.repository.TrainingResultRepository
import app.repository.UserInformationRepository
import app.resources.ResourceProvider
import app.store.AppSettings

class DiagnosisChangerViewModel(
    val userInformationRepository: UserInformationRepository,
    val exerciseSetRepository: ExerciseSessionManager,
    val flagStore: AppSettings,
    val resourceProvider: ResourceProvider,
    val trainingResultRepository: TrainingResultRepository,
    val exerciseInstructionsRepetitionsRepository: RepetitionsBoxHolder
) : IntentViewModel() {
    val diagnosisItems = OnItemBindClass<ListItemState>().apply {
        // 23 is the binding variable id of the item in simple_check_item
        map(ListItemState::class.java, 23, R.layout.simple_check_item)
    }
    /**
     * Each item's maxLength holds its diagnosis flag id, which the click handler and init use to
     * find or mark items.
     */
    val diagnosisItemList = listOf(
        createItem(DiagnosisFlag.ACUTE_VERTIGO, R.string.change_diagnosis_acute_vertigo),
        createItem(DiagnosisFlag.CHRONIC_VERTIGO, R.string.change_diagnosis_chronic_vertigo),
        createItem(DiagnosisFlag.BENIGN_VERTIGO_LEFT, R.string.benign_vertigo_left_diagnosis),
        createItem(DiagnosisFlag.BENIGN_VERTIGO_RIGHT, R.string.benign_vertigo_right_diagnosis),
        createItem(DiagnosisFlag.BENIGN_VERTIGO_BOTH, R.string.benign_vertigo_both_sides_diagnosis)
    )

    /**
     * Builds an item that starts unchecked and disabled. Its click lambda only runs later, after
     * diagnosisItemList has been assigned, so searching the list inside it is valid.
     */
    fun createItem(diagnosisFlag: DiagnosisFlag, @StringRes message: Int): ListItemState {
        return ListItemState(message, binding = ObservableBoolean(false), clickEvent = {
            // each item carries the id of its diagnosis flag
            val currentItem = diagnosisItemList.first {
                // first throws if nothing matches. The item was built with this same id, so it is
                // found, and if two flags shared an id the earlier item would win.
                it.maxLength == diagnosisFlag.id
            }
            if (currentItem.binding.get().not()) {
                postDialog(
                    title = resourceProvider.getString(R.string.settings_change_diagnosis_alert_dialog_title),
                    msg = resourceProvider.getString(R.string.settings_change_diagnosis_alert_dialog_msg),
                    positive = ButtonAction(
                        resourceProvider.getString(R.string.yes),
                        DiagnosisConfirmLambda(this, diagnosisFlag)
                    ),
                    negative = ButtonAction(
                        resourceProvider.getString(R.string.no),
                        NoOpLambda
                    ),
                    cancelable = true
                )
            }
        }, enabled = false, maxLength = diagnosisFlag.id)
    }

    /**
     * Runs after the property initializers above, so the list exists. Only the item whose id
     * equals the cached flag's id is checked, and every other item is unchecked. For example, a
     * cached CHRONIC_VERTIGO checks only the second item, and no cached diagnosis leaves all five
     * unchecked.
     */
    init {
        val cachedDiagnosis = userInformationRepository.getCachedDiagnosis()
        diagnosisItemList.forEach {
            val diagnosisFlag = cachedDiagnosis?.diagnosisFlag
            val isSelected = diagnosisFlag != null && it.maxLength == diagnosisFlag.id
            it.binding.set(isSelected)
        }
    }
}
