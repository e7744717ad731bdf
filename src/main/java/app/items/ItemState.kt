/*
 * Pairs an int id with an optional ObservableBoolean, and extends ListenerHost.
 */
package app.items

import androidx.databinding.ObservableBoolean
import app.intent.ListenerHost

class ItemState(@JvmField val id:Int, @JvmField val binding: ObservableBoolean?) : ListenerHost() {


}
