/*
 * Extends BaseFragment for view models that queue intents. The one-time observer setup subscribes
 * to the view model's events and fires each one onto the listener that the subclass supplies.
 */
package ui.base

import androidx.databinding.ViewDataBinding
import app.intent.QueuedIntentHost

abstract class BaseIntentFragment<Binding : ViewDataBinding, IntentListener, ViewModel : QueuedIntentHost<IntentListener>>
  : BaseFragment<Binding, ViewModel>() {

  companion object {
    public const val INITIAL_STATE: Int = 0
  }


  abstract fun getIntentListener(): IntentListener

  override fun setupViewModelObservers() {
    // The owner is the fragment, not its view, which matches the once-per-instance setup guarded
    // by initialized.
    viewModel.events.observe(this) { intent -> intent.fire(getIntentListener()) }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
