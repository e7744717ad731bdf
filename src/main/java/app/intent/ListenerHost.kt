/*
 * Plain data-binding Observable base that owns its own ListenerRegistry, so subclasses get
 * callback registration without extending ViewModel.
 */
package app.intent

import androidx.databinding.Observable

/**
 * [Observable] that delegates callback registration to a [ListenerRegistry].
 */
abstract class ListenerHost : Observable {

    private val listeners = ListenerRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        listeners.addOnPropertyChangedCallback(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        listeners.removeOnPropertyChangedCallback(callback)
    }
}
