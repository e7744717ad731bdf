/*
 * Stateless screen command whose only effect is invalidating the UI's options menu.
 */
package app.intent

import app.screen.ScreenUi

object FinishAction : (ScreenUi) -> Unit {

    override fun invoke(ui: ScreenUi) {
        ui.invalidateOptionsMenu()
    }
}
