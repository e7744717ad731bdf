package app.playback

import de.ji.schwabe.tebonin.model.Mp3FileMediaSource
import de.ji.schwabe.tebonin.model.PlayListEntry

/**
 * An entry that plays the mp3 file [name] once [seconds] seconds of the step remain.
 */
fun playListEntry(name: String, seconds: Int) =
    PlayListEntry(seconds * 1000L, Mp3FileMediaSource(name))

/**
 * [entries] with [playListEntry] of [name] at [seconds] put in front.
 */
fun withEntry(name: String, seconds: Int, entries: List<PlayListEntry>): List<PlayListEntry> =
    listOf(playListEntry(name, seconds)) + entries
