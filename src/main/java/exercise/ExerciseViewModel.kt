package exercise

import app.exercise.ExerciseFlowViewModel
import app.exercise.flow.ExerciseEvent
import app.exercise.flow.SessionState
import com.infoteam.schwindelAppSK.R
import ui.viewmodel.BaseViewModel

abstract class ExerciseViewModel : BaseViewModel() {

   lateinit var exerciseFlowViewModel: ExerciseFlowViewModel

   /**
    * Reads the shared flow state, so it throws until ExerciseFragment assigns
    * exerciseFlowViewModel.
    */
   val flowState: SessionState
      get() = exerciseFlowViewModel.stateHolder.currentState

   fun sendIntent(intent: ExerciseEvent) {
      exerciseFlowViewModel.onStateChanged(intent)
   }

   /**
    * Always returns true, so back is always handled here and posts the exercise overview
    * destination.
    */
   override fun isInterceptingBack(): Boolean {
      exerciseFlowViewModel.isInterceptingBack()
      postValue(R.id.ExerciseOverviewFragment)
      return true
   }

   abstract fun render(state: SessionState)
}
