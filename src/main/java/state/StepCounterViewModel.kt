/*
 * View model whose step count starts at four; JvmField lets data binding read it as a plain field.
 */
package state

import androidx.databinding.ObservableField
import javax.inject.Inject
import app.intent.IntentViewModel

class StepCounterViewModel
    @Inject
    constructor() : IntentViewModel() {

   @JvmField
   val stepCount = ObservableField<Int>(4)

}
