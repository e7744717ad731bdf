package state

import androidx.databinding.ObservableField
import javax.inject.Inject
import ui.viewmodel.BaseViewModel

class StepCounterViewModel
    @Inject
    constructor() : BaseViewModel() {

   // Starts at 4, and data-bound views see later changes because the field is observable.
   val steps = ObservableField<Int>(4)

}
