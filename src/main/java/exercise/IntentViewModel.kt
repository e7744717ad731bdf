package exercise

import androidx.lifecycle.MutableLiveData
import app.oneshot.OneShotEvent

abstract class IntentViewModel<IntentListener> : ExerciseViewModel() {

   val callbacks = MutableLiveData<OneShotEvent<IntentListener>>()

   /**
    * The callback runs only once an ExerciseIntentFragment consumes it with its listener.
    */
   fun withIntentHandler(callback: IntentListener.() -> Unit) {
      callbacks.postValue(OneShotEvent(callback))
   }
}
