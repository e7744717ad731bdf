/*
 * Pairs a resource to play with its playlist time in milliseconds.
 */
package de.ji.schwabe.tebonin.model

import androidx.annotation.Keep
import app.media.VideoResource

@Keep
data class PlayListEntry(val playListMs: Long, val toPlay: VideoResource)
