/*
 * Base ViewModel that is also a data-binding Observable, forwarding callback add and remove to a
 * private ListenerRegistry; IntentViewModel builds on it, and it has no notify method of its own.
 */
package app.intent

import androidx.databinding.Observable
import androidx.lifecycle.ViewModel

/**
 * [ViewModel] that implements [Observable] by delegating to a [ListenerRegistry].
 */
abstract class ListenerViewModel : ViewModel(), Observable {

    private val listeners = ListenerRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        listeners.addOnPropertyChangedCallback(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        listeners.removeOnPropertyChangedCallback(callback)
    }
}
