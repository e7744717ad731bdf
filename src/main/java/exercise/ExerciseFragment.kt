/*
 * Base class for exercise screens that share one flow object scoped to the exercise session
 * navigation graph. On view creation it fetches that shared flow object and relays the flow's
 * commands to the navigation listener. It then hands the flow object to the screen's own view
 * model and renders the current session state. Resuming asks the flow again to start an exercise.
 * Subclasses can opt in to keeping the display awake while visible.
 */
package exercise

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.di2.ExerciseFlowFragment
import com.infoteam.schwindelAppSK.R
import javax.inject.Inject
import javax.inject.Provider
import ui.base.BaseFragment
import ui.base.ViewModelScope

abstract class ExerciseFragment<Binding : ViewDataBinding, ViewModel : ExerciseViewModel> : BaseFragment<Binding, ViewModel>() {

   lateinit var exerciseFlowViewModel: ExerciseFlowFragment

   @Inject
   lateinit var exerciseFlowViewModelFactory: Provider<ExerciseFlowFragment>


   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      // the flow view model is shared by every screen of the exercise session graph
      exerciseFlowViewModel = getViewModelForScope(ViewModelScope.GraphScope(R.id.exercise_session_flow), exerciseFlowViewModelFactory)

      // The flow object is assigned before the base call, so the lateinit field is already set
      // while the base onViewCreated runs.
      super.onViewCreated(view, savedInstanceState)

      exerciseFlowViewModel.commands.observe(viewLifecycleOwner) { command -> command.fire(navigationListener) }

      val viewModel = viewModel
      viewModel.exerciseFlowViewModel = exerciseFlowViewModel
      exerciseFlowViewModel.startExerciseIfAvailable()
      viewModel.render(exerciseFlowViewModel.stateMachine.state)
   }


   override fun onResume() {
      super.onResume()
      exerciseFlowViewModel.startExerciseIfAvailable()
   }

   open fun keepScreenOn() = false

   override fun onStart() {
      super.onStart()
      // Adding the flag here and clearing it in onStop limits the awake display to the visible
      // period.
      if (keepScreenOn()) {
         activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
      }
   }

   override fun onStop() {
      super.onStop()
      if (keepScreenOn()) {
         activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
      }
   }

   companion object {
      const val START_INDEX = 0
   }
}
