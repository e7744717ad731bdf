package instructions

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.exercise.flow.SessionState
import app.resources.ResourceProvider
import com.infoteam.schwindelAppSK.R
import exercise.ExerciseViewModel
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * The text instructions screen's view model (fragment_text_instructions, ContentListBinding2):
 * the exercise's title and subtitle and a list of instruction cards, which
 * TextInstructionsFragment fills from the session's current exercise.
 */
class ScreenState(val textProvider: ResourceProvider) : ExerciseViewModel() {

    val sessionState: SessionState
        get() = flowState

    @JvmField val secondaryVisible = ObservableBoolean(true)
    // Bound in onStart, before onResume sets the exercise's texts.
    @JvmField val secondaryText = ObservableInt(R.string.empty)
    @JvmField val tertiaryText = ObservableInt(R.string.empty)
    @JvmField val items = ObservableArrayList<InstructionsViewModel>()
    @JvmField val exerciseFlow = OnItemBind<InstructionsViewModel> { itemBinding, _, _ ->
        // 23 is the item layout's binding variable id
        itemBinding.set(23, R.layout.item_text_instructions)
    }

    val title: ObservableInt get() = secondaryText
    val subtitle: ObservableInt get() = tertiaryText
    val image = ObservableInt()
    val instructions: MutableList<InstructionsViewModel> get() = items

    override fun render(state: SessionState) = Unit
}
