/*
 * Exercise screen whose view model posts one-shot callbacks to a listener built by the subclass.
 */
package exercise

import androidx.databinding.ViewDataBinding

abstract class ExerciseIntentFragment<Binding : ViewDataBinding, IntentListener, ViewModel : IntentViewModel<IntentListener>> : ExerciseFragment<Binding, ViewModel>() {

   override fun setupViewModelObservers() {
      // hands each posted callback the listener of this fragment
      viewModel.callbacks.observe(this) { event -> event.fire(createIntentListener()) }
   }

   abstract fun createIntentListener(): IntentListener

   companion object {
      const val DEFAULT_INDEX = 0
   }
}
