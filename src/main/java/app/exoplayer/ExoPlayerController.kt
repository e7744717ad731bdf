/*
 * Wraps one ExoPlayer, built in the constructor, behind the PlayerController calls that play a
 * single video or load a paused playlist, then pause, resume, restart and stop it.
 * buildMediaSource turns each VideoResource into a progressive media source over a file data
 * source before it is handed to the player. A PlayerEventListener registered at construction
 * pushes playback states into playbackState, and callers read them through stateFlow. pause and
 * resume share lastPosition, and preparing new media resets it to 0.
 */
package app.exoplayer

import android.content.Context
import android.net.Uri
import app.event.EventFlow
import app.logging.Logger
import app.media.VideoResource
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.flow.Flow

class ExoPlayerController(private val context: Context): PlayerController {

    /**
     * Position in milliseconds that resume() seeks to. Only pause() sets it to a nonzero value.
     */
    private var lastPosition = 0L
    /**
     * Internal so PlayerEventListener can emit into it. Readers see it only as the read-only
     * stateFlow.
     */
    internal val playbackState = EventFlow<Int>()

    override lateinit var exoPlayer: ExoPlayer

    init {
        val trackSelector = DefaultTrackSelector()
        val loadControl = DefaultLoadControl()
        val renderersFactory = DefaultRenderersFactory(context)
        val clock = Clock.DEFAULT
        val analyticsCollector = AnalyticsCollector(clock)
        val bandwidth =DefaultBandwidthMeter.getSingletonInstance(context)
        // The player is bound to this looper: the constructing thread's looper if it has one, else
        // the main looper. ExoPlayer expects to be called from that thread.
        val looper = Util.getCurrentOrMainLooper()

        exoPlayer = SimpleExoPlayer.Builder(context, renderersFactory, trackSelector, DefaultMediaSourceFactory(
            DefaultDataSourceFactory(context),DefaultExtractorsFactory()
        ),loadControl, bandwidth, analyticsCollector).setUseLazyPreparation(true).setClock(clock).setLooper(looper).build()

        // Passes this controller so the listener can reach playbackState.
        exoPlayer.addListener(PlayerEventListener(this))
    }

    override val stateFlow: Flow<Int> get() = playbackState

    override fun release() {
        // Stops, then releases. After release the player must not be used again.
        exoPlayer.stop()
        exoPlayer.release()
    }

    override fun playItem(resource: VideoResource) {
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaSourceFactory = buildMediaSource(resource.getUri(context),extractorsFactory)

        // Stopping first drops the previous media before the new source is prepared.
        exoPlayer.stop()
        lastPosition = 0L
        exoPlayer.prepare(mediaSourceFactory)
        // Playback starts as soon as the player becomes ready.
        exoPlayer.playWhenReady = true
    }

    fun buildMediaSource(uri: Uri, extractorsFactory: DefaultExtractorsFactory): ProgressiveMediaSource {
        // Reads from byte 0 with length -1, which means to the end of the file.
        val dataSpec: DataSpec = DataSpec(uri, 0, -1)
        val dataSource = FileDataSource()
        // Opening and closing checks that the file can be read. A failure is only logged, and the
        // source is still built and returned.
        try {
            dataSource.open(dataSpec)
            dataSource.close()
        } catch (e: Exception) {
            Logger.logError(e)
        }
        // Every load of the media source reuses the data source created above.
        val factory = DataSource.Factory { dataSource }
        return ProgressiveMediaSource.Factory(factory, extractorsFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    override fun restart() {
        // seekTo(ms) stays in the current window, so in a playlist this restarts the current item,
        // not the first one.
        exoPlayer.seekTo(0)
        exoPlayer.playWhenReady = true
    }

    override fun seekToCurrentPosition() {
        val position = exoPlayer.currentPosition
        // Seeks to the position the player already reports, within the current item.
        exoPlayer.seekTo(position)
    }

    override fun setPlaylist(vararg resource: VideoResource) {
        val extractorsFactory = DefaultExtractorsFactory()
        // All items share one extractors factory, but each gets its own data source.
        val playable = resource.map {
            buildMediaSource(it.getUri(context), extractorsFactory)
        }
        // Items play in argument order, and an empty call gives a ConcatenatingMediaSource with no
        // children. Unlike playItem, no stop() comes before prepare.
        exoPlayer.prepare(ConcatenatingMediaSource(*playable.toTypedArray()))
        lastPosition = 0L
        // The playlist stays paused until resume() or another playWhenReady change.
        exoPlayer.playWhenReady = false
    }

    override fun pause() {
        exoPlayer.playWhenReady = false
        // Saved for resume(). It is 0 until the first pause after new media is set.
        lastPosition = exoPlayer.currentPosition
    }

    override fun resume() {
        // When isPlaying is true, neither the seek nor playWhenReady changes.
        if (exoPlayer.isPlaying) return

        // If paused at 12000 ms and then sought elsewhere, resume still returns to 12000, because
        // only pause() updates lastPosition.
        exoPlayer.seekTo(lastPosition)
        exoPlayer.playWhenReady = true
    }

    override fun stop2() {
        // Unlike release(), this leaves the player usable, so playItem or setPlaylist can prepare
        // it again.
        exoPlayer.stop()
    }

}
