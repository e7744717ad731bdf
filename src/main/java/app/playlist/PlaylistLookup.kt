package app.playlist

import app.playback.playListEntry
import de.ji.schwabe.tebonin.model.PlayListEntry
import de.ji.schwabe.tebonin.model.Playlist

/**
 * Builds the audio cues of an exercise step. Every entry names an mp3 file and the remaining
 * seconds of the step at which it plays.
 */
class PlaylistLookup {

    /**
     * The guide [name] at [seconds], the remaining-time cues below [repeat] seconds and, unless
     * this is the last repetition ([atTheEnd]), the next-repetition cue.
     */
    fun repeatedPlaylist(name: String, seconds: Int, atTheEnd: Boolean, repeat: Int): Playlist =
        Playlist(listOf(playListEntry(name, seconds)) + countdownEntries(repeat) + nextRepetition(atTheEnd))

    /**
     * The guide [name] for a one-minute hold, the hold cue, the remaining-time cues and, unless
     * this is the last repetition ([atTheEnd]), the next-repetition cue.
     */
    fun holdPlaylist(name: String, atTheEnd: Boolean): Playlist =
        Playlist(listOf(playListEntry(name, 59), playListEntry("Hold1minute", 45)) + countdownEntries(31) + nextRepetition(atTheEnd))

    /**
     * The remaining-time cues whose time lies below [seconds]; 181 gives the cues from three
     * minutes down to ten seconds.
     */
    fun countdownEntries(seconds: Int): List<PlayListEntry> = Companion.countdownEntries(seconds)

    private fun nextRepetition(atTheEnd: Boolean) = if (atTheEnd) emptyList() else listOf(nextRepetitionEntry)

    companion object {
        private val remainingTimeCues = listOf(
            "FourMinutesRemaining" to 240,
            "ThreeMinutesRemaining" to 180,
            "TwoMinutesRemaining" to 120,
            "OneMinuteRemaining" to 60,
            "ThirdySecondsRemaining" to 30,
            "TenSecondsRemaining" to 10,
        )

        private fun countdownEntries(seconds: Int) =
            remainingTimeCues.filter { it.second < seconds }.map { playListEntry(it.first, it.second) }

        val nextRepetitionEntry = playListEntry("ShortBreak", 1)

        /**
         * The next-repetition cue is the last entry, so it can be dropped after the last
         * repetition.
         */
        val headMovementEntries =
            listOf(playListEntry("Head_Shaking_Gaze_Fixture_Slow", 44)) + countdownEntries(31) + nextRepetitionEntry

        val headMovementHorizonEntries =
            listOf(playListEntry("Nodding_Gaze_Fixture_Slow", 44)) + countdownEntries(31) + nextRepetitionEntry

        val walkingHeadMovementEntry = playListEntry("WaitFor1minute", 90)

        val ropeGazeEntry = playListEntry("LoosePillarStandStill", 270)

        val ropeHarderEntry = playListEntry("ExerciseDuration1minute", 90)
    }
}
