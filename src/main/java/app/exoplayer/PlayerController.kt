/*
 * Declares the playback operations ExoPlayerController implements, and exposes the underlying
 * ExoPlayer and a flow of playback state integers.
 */
package app.exoplayer

import app.media.VideoResource
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.flow.Flow

interface PlayerController {
    fun release()

    val stateFlow: Flow<Int>

    val exoPlayer: ExoPlayer

    fun playItem(resource: VideoResource)

    fun restart()

    fun seekToCurrentPosition()

    fun setPlaylist(vararg resource: VideoResource)

    fun pause()

    fun resume()

    fun stop2()

}
