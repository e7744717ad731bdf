/*
 * Holds data-binding property callbacks, creating the PropertyChangeRegistry on the first add;
 * removing before any add returns without creating it.
 */
package app.intent

import androidx.databinding.CallbackRegistry
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

/**
 * Default implementation of [Observable] that delegates all calls to a lazily created [PropertyChangeRegistry].
 */
class ListenerRegistry : Observable {

    @Transient
    private var delegate: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        // Creation is locked so that concurrent first adds build only one registry; the add itself
        // then runs outside the lock.
        synchronized(this) {
            if (delegate == null) {
                delegate = PropertyChangeRegistry()
            }
        }
        delegate?.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        val callbacks: CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void>?
        synchronized(this) {
            callbacks = delegate
            if (callbacks == null) return
        }
        callbacks?.remove(callback)
    }
}
