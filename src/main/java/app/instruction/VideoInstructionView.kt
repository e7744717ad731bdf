package app.instruction

import l2.o_2

/**
 * Operations the view model drives on the instruction screen through withIntentHandler.
 */
interface VideoInstructionView {

    fun showPlayer(player: o_2)

    fun setControlsEnabled(enabled: Boolean)

    fun setVideoVisible(visible: Boolean)
}
