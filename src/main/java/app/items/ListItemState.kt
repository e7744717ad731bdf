package app.items

import androidx.databinding.l_2
import app.intent.ListenerHost

/**
 * count and maxLength default to 0 and enabled to true. binding and clickEvent may be null.
 */
class ListItemState(
    val index:Int, val count:Int = 0,
    val binding: l_2?, val clickEvent: (() -> Unit)?,
    val enabled:Boolean = true, val maxLength:Int = 0) : ListenerHost()
