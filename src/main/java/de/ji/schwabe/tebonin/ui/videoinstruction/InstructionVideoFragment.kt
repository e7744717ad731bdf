/*
 * Plays an instruction video by attaching the view model's ExoPlayer to the layout's player view
 * and letting the view model toggle controllers and the skip button through a listener.
 * onViewCreated hides the controllers, attaches the player, picks the resize mode for tablet or
 * phone and wires the start-over button. onPause records whether playback was running or requested
 * and pauses, onResume resumes only if that record is set, and onDestroyView detaches the player.
 * The toolbar depends on whether onboarding has already been shown.
 */
package de.ji.schwabe.tebonin.ui.videoinstruction

import app.binding.setVisibleIf
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton
import com.infoteam.schwindelAppSK.R
import androidx.core.content.ContextCompat
import app.exercise.flow.ExerciseEvent
import com.google.android.exoplayer2.ExoPlayer
import app.databinding.PlayerContentBinding
import exercise.ExerciseIntentFragment
import app.instruction.InstructionVideoViewModel
import app.instruction.VideoInstructionView
import app.screen.ScreenConfig
import app.screen.ToolbarConfig

class InstructionVideoFragment :
    ExerciseIntentFragment<PlayerContentBinding, VideoInstructionView, InstructionVideoViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_instruction_video

    override fun getScreenConfig(): ScreenConfig {
        // The onboarding flag is read on each call, so the toolbar follows the current flag.
        return if (viewModel.flagStore.wasOnboardingShown())
            ScreenConfig(
                R.color.colorPrimary,
                toolbarConfig = ToolbarConfig(
                title = getString(R.string.instructions),
                toolbarAction = 1
            ))
        else ScreenConfig(
            R.color.colorPrimary,
            toolbarConfig = ToolbarConfig(toolbarState = 2)
        )
    }

    /**
     * showPlayer does nothing here, because the player is attached to the view in onViewCreated.
     */
    private val playerListener = object : VideoInstructionView {
        override fun showPlayer(player: ExoPlayer) {
        }

        // Video visibility toggles only the controllers container, not the player view itself.
        override fun setVideoVisible(visible: Boolean) {
            setControllersVisible(visible)
        }

        override fun setControlsEnabled(enabled: Boolean) {
            // setOnClickListener replaces any earlier listener, so enabling repeatedly leaves one
            // skip handler.
            if (enabled) {
                setSkipButtonVisible(true)
                requireView().findViewById<MaterialButton>(R.id.skip_button)!!
                    .setOnClickListener { viewModel.sendIntent(ExerciseEvent.Skip) }
            } else setSkipButtonVisible(false)
        }
    }
    /**
     * The same listener object is returned on every call.
     */
    override fun createIntentListener(): VideoInstructionView {
        return playerListener
    }

    fun setControllersVisible(visible: Boolean) {
        // The !! throws if the layout has no view with this id.
        with(binding.root.findViewById<View>(R.id.controllers)!!) {
            setVisibleIf(visible)
        }
    }

    fun setSkipButtonVisible(visible: Boolean) {
        with(binding.root.findViewById<View>(R.id.skip_button)!!) {
            setVisibleIf(visible)
        }
    }

    /** Set when onPause stops playback, so that onResume starts it again. */
    private var pausedInBackground = false

    /**
     * Playback stops whenever the fragment leaves the foreground. The check skips pause when
     * playback is neither running nor requested.
     */
    override fun onPause() {
        super.onPause()
        with(viewModel) {
            pausedInBackground = exoPlayer.isPlaying || exoPlayer.playWhenReady
            if (pausedInBackground) pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared after use, so a resume without a preceding pause of running playback starts
        // nothing.
        if (pausedInBackground) viewModel.resume()
        pausedInBackground = false
    }

    override fun onDestroyView() {
        // The binding is already cleared when the view is destroyed, so the player view is looked up.
        requireView().findViewById<PlayerView>(R.id.fragment_instruction_video_v2)!!.player = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setControllersVisible(false)
        // Declared outside the with block so it can be assigned inside and read after it.
        val isTablet: Boolean
        val playerView:PlayerView =
            binding.playerView
        with(viewModel) {
            isTablet = this.isTablet
            playerView.player = exoPlayer
        }
        // The shutter colour shows until the first video frame is rendered.
        playerView.setShutterBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.light_magenta))
        // Phones keep the view's width and size the height from the video's aspect ratio, while
        // tablets fit the whole video inside the view.
        playerView.resizeMode = if (!isTablet) AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        else AspectRatioFrameLayout.RESIZE_MODE_FIT
        // Keeps the last shown frame visible when the player is reset instead of covering it with
        // the shutter.
        playerView.setKeepContentOnPlayerReset(true)
        requireView().findViewById<MaterialButton>(R.id.start_over_button)!!
            .setOnClickListener { viewModel.restart() }
    }
}
