/*
 * Orders (time, resource) pairs by ascending time alone; equal times compare as 0.
 */
package de.ji.schwabe.tebonin.model

import app.media.VideoResource
import java.util.Comparator

class PairTimeComparator : Comparator<Pair<Long, VideoResource>> {
    override fun compare(o1: Pair<Long, VideoResource>, o2: Pair<Long, VideoResource>): Int {
        return o1.first.compareTo(o2.first)
    }
}
