package app.livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * LiveData for one-shot events. post() may be called from any thread: on the main thread the value
 * is set at once, elsewhere it is handed to the main thread.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
