/*
 * Stateless screen command that closes the drawer of whichever ScreenUi it is run against.
 */
package app.intent

import app.screen.ScreenUi

object DefaultIntentAction : (ScreenUi) -> Unit {

    override fun invoke(ui: ScreenUi) {
        ui.closeDrawer()
    }
}
