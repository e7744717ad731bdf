/*
 * Backs one clickable list row; enabled and value are observable so bound views refresh when they
 * are set, and enabled defaults to false.
 */
package app.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.binding.TextData
import app.intent.ListenerHost

class ClickableListItem(
    titleId: Int,
    initialValue: Int,
    val onClickListener: () -> Unit,
    enabled: Boolean = false,
) : ListenerHost() {

    val title = TextData(titleId)
    val enabled = ObservableBoolean(enabled)
    val value = ObservableInt(initialValue)
}
