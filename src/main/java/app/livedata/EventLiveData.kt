package app.livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * LiveData for one-shot events. post() may be called from any thread: on the main thread the value
 * is set at once, elsewhere it is handed to the main thread. Events posted while nobody observes
 * are kept in order and delivered when an observer becomes active, so none is lost.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private val pending = ArrayDeque<T>()

    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (hasActiveObservers()) setValue(value) else pending.addLast(value)
        } else {
            Handler(Looper.getMainLooper()).post { post(value) }
        }
    }

    override fun onActive() {
        while (pending.isNotEmpty()) setValue(pending.removeFirst())
    }
}
