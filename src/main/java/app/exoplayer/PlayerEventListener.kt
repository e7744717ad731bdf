/*
 * Forwards ExoPlayer playback states into the owning ExoPlayerController's playbackState flow.
 * Only onPlayerStateChanged has a body. Every other callback is empty, so track, error, loading,
 * timeline and position events are not reported.
 */
package app.exoplayer

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlayerEventListener(private val owner: ExoPlayerController) : Player.EventListener {

    // Publishes every playback state change on the main dispatcher.
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // The callback returns at once, and the emit runs later on the main thread in a coroutine
        // not bound to any lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            // Only the state is emitted, and playWhenReady is dropped. This callback also fires
            // when only playWhenReady changes, so pause() can emit the unchanged state again, for
            // example 3 (Player.STATE_READY) twice in a row.
            owner.playbackState.emit(playbackState)
        }
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onStaticMetadataChanged(metadataList: List<Metadata>) {
    }

    override fun onPlayerError(error: ExoPlaybackException) {
    }

    /**
     * States are not emitted here, so the flow gets them only through onPlayerStateChanged.
     */
    override fun onPlaybackStateChanged(state: Int) {
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onSeekProcessed() {
    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }
}
