package app.oneshot

import java.util.concurrent.atomic.AtomicBoolean

/** Delivers its callback at most once, to the first receiver it is fired on. */
data class OneShotEvent<Receiver>(
    val callback: (Receiver) -> Unit) {

    val fired = AtomicBoolean(false)

    fun fire(receiver: Receiver) {
        // compareAndSet lets exactly one caller, even among racing threads, run the callback;
        // later calls do nothing.
        if (fired.compareAndSet(false, true)) {
            callback(receiver)
        }
    }

    override fun toString() = "IntentionEvent(callback=$callback)"
}
