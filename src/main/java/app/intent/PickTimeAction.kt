/*
 * Screen command that opens a time picker preset to hour and minute and hands the chosen Date to
 * onPicked.
 */
package app.intent

import app.screen.ScreenUi
import java.util.Date

class PickTimeAction(
    private val hour: Int,
    private val minute: Int,
    private val is24Hour: Boolean,
    val onPicked: (Date) -> Unit,
) : (ScreenUi) -> Unit {

    override fun invoke(ui: ScreenUi) {
        ui.showTimePicker(hour, minute, is24Hour, onPicked)
    }
}
