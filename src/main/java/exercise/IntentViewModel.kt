/*
 * Lets a view model queue listener callbacks as one-shot events for its fragment.
 */
package exercise

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.oneshot.OneShotEvent

abstract class IntentViewModel<IntentListener> : ExerciseViewModel() {

   val callbacks = MutableLiveData<OneShotEvent<IntentListener>>()

   private val mainHandler = Handler(Looper.getMainLooper())

   fun withIntentHandler(callback: IntentListener.() -> Unit) {
      // Posting to the main looper lets this be called from any thread, because setting a LiveData
      // value needs the main thread.
      mainHandler.post { callbacks.value = OneShotEvent(callback) }
   }
}
