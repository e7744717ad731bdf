package app.items

import androidx.databinding.ObservableBoolean
import app.intent.ListenerHost

/**
 * count and maxLength default to 0 and enabled to true. clickEvent may be null.
 */
class ListItemState(
    @JvmField val index:Int, @JvmField val count:Int = 0,
    @JvmField val binding: ObservableBoolean, @JvmField val clickEvent: (() -> Unit)?,
    @JvmField val enabled:Boolean = true, @JvmField val maxLength:Int = 0) : ListenerHost()
