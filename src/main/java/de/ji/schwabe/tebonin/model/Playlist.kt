package de.ji.schwabe.tebonin.model

import androidx.annotation.Keep
import app.media.VideoResource

/**
 * Helper class to build a list of [VideoResource], each of which has a timestamp when it needs
 * to be played. The [tick] method returns the [VideoResource] with the smallest timestamp
 * that is at least the remaining time in ms, unless it was already returned by the last tick.
 */
@Keep
class Playlist(playListEntries: List<PlayListEntry>) {

    /**
     * null after construction or reset, so the first match is always returned.
     */
    private var lastPlayedIndex: Int? = null
    private val sortedToPlay = playListEntries.map { it.playListMs to it.toPlay }.sortedWith(PairTimeComparator())

    constructor(vararg playListEntries: PlayListEntry) : this(playListEntries.toList())

    fun reset() {
        lastPlayedIndex = null
    }

    fun tick(timeRemainingInMs: Long): VideoResource? {
        // Example: times 1000 and 5000 with 3000 remaining pick index 1; with 6000 remaining
        // nothing matches.
        val indexOfVideoToPlay = sortedToPlay.indexOfFirst { it.first >= timeRemainingInMs }
        if (indexOfVideoToPlay == -1) {
            return null
        }

        val lastIndex = lastPlayedIndex
        // The same index twice in a row yields null, so one entry is not returned repeatedly.
        return if (lastIndex == null || lastIndex != indexOfVideoToPlay) {
            lastPlayedIndex = indexOfVideoToPlay
            sortedToPlay[indexOfVideoToPlay].second
        } else {
            return null
        }
    }
}
