/*
 * Adds a second one-shot event stream, typed to IntentListener, alongside the inherited commands.
 */
package app.intent

import app.livedata.EventLiveData
import app.oneshot.OneShotEvent

abstract class QueuedIntentHost<IntentListener> : IntentViewModel() {
    val events = EventLiveData<OneShotEvent<IntentListener>>()
}
