/*
 * Screen operations that the instruction video view model drives for the player, controls and
 * visibility.
 */
package app.instruction

import com.google.android.exoplayer2.ExoPlayer

interface VideoInstructionView {

    fun showPlayer(player: ExoPlayer)

    fun setControlsEnabled(enabled: Boolean)

    fun setVideoVisible(visible: Boolean)
}
