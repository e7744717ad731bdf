/*
 * Base view model for exercise screens that reads session state from the shared flow object and
 * sends events to it. The fragment must assign the flow object before any use.
 */
package exercise

import app.di2.ExerciseFlowFragment
import app.exercise.flow.ExerciseEvent
import app.exercise.flow.SessionState
import com.infoteam.schwindelAppSK.R
import app.intent.IntentViewModel

abstract class ExerciseViewModel : IntentViewModel() {

   lateinit var exerciseFlowViewModel: ExerciseFlowFragment

   val flowState: SessionState
      get() = exerciseFlowViewModel.stateMachine.state

   fun sendIntent(intent: ExerciseEvent) {
      exerciseFlowViewModel.onStateChanged(intent)
   }

   override fun isInterceptingBack(): Boolean {
      exerciseFlowViewModel.isInterceptingBack()
      postValue(R.id.ExerciseOverviewFragment)
      // Back is always intercepted, and the overview fragment id is passed to postValue.
      return true
   }

   abstract fun render(state: SessionState)
}
