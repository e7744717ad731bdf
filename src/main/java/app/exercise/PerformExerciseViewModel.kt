/*
 * Runs the timed, audio-guided playback of the remaining repetitions of one exercise and shows its
 * progress through data-bound fields. On the first render, buildSteps turns the session state into
 * a flat, ordered list of ExerciseStep objects. startTimer then counts down the first step whose
 * remaining time is not zero, feeding that step's playlist into the player on every tick. When a
 * countdown ends, the step's time is zeroed and its onStepDone callback runs, which either moves
 * on through resetStep or hands off to ExerciseStepLauncher. Once no step is left,
 * OnExerciseFinished is sent; stopTimer and startTimer pause and resume from the time kept in each
 * step.
 */
package app.exercise

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import app.exercise.flow.ExerciseEvent
import app.exercise.flow.SessionState
import app.exercise3.AfterExercise
import app.exercise3.Exercise
import app.exoplayer.PlayerController
import app.playback.playListEntry
import app.playback.withEntry
import app.playlist.PlaylistLookup
import app.repository.DiagnosisRepository
import app.timer.TickingCountDownTimer
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.Mp3FileMediaSource
import de.ji.schwabe.tebonin.model.PlayListEntry
import de.ji.schwabe.tebonin.model.Playlist
import exercise.ExerciseViewModel
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Player calls not overridden here are delegated to exoPlayerFunctionality, so the unqualified
 * playItem and release calls below reach the same player as the explicit exoPlayerFunctionality
 * calls.
 */
class PerformExerciseViewModel(private val exoPlayerFunctionality: PlayerController,
                               private val playlistLookup: PlaylistLookup,
                               val diagnosisRepository: DiagnosisRepository) : ExerciseViewModel(), PlayerController by exoPlayerFunctionality {

    /**
     * Set on every render and read with a non-null assertion in startTimer once the steps run out,
     * so render must run before the last step ends.
     */
    @JvmField val currentExercise = ObservableField<Exercise>()
    /**
     * Holds the elapsed milliseconds of the running step and reaches durationInMs when it ends;
     * stepProgress holds that full duration as the matching maximum.
     */
    @JvmField val progress = ObservableInt(0)
    /**
     * True while a type 1 step, the preparation step built in buildSteps, is running.
     */
    @JvmField val isExerciseStep = ObservableBoolean(false)
    @JvmField val isRunning = ObservableBoolean(false)
    @JvmField val stepProgress = ObservableInt(0)
    /**
     * Despite its name, this holds the remaining whole seconds rounded up, and it is set back to 0
     * when a step finishes.
     */
    @JvmField val elapsedSeconds = ObservableLong()

    /**
     * Played alone when the exercise has a single repetition; otherwise it comes just before the
     * repetition announcement of the first remaining repetition.
     */
    private val prepareEntry = playListEntry("PrepareForExercise", 10)
    /**
     * Indexed by absolute repetition number, so any repetition from index 3 on gets no entry and
     * therefore no preparation step.
     */
    private val exerciseEntries = listOf(
            playListEntry("FirstExerciseExecution", 3),
            playListEntry("SecondExerciseExecution", 3),
            playListEntry("ThirdExerciseExecution", 3))

    /**
     * Assigned only by buildSteps; render uses its initialization state to build the steps just
     * once per view model.
     */
    private lateinit var stepsToPlay: List<ExerciseStep>

    /**
     * Only playAndDelay sets this, and nothing clears it, so the next-exercise check below passes
     * at most once per view model.
     */
    private var nextExerciseNotified = false

    /**
     * Wall-clock time of the most recent stopTimer call; null until the first one.
     */
    @JvmField var stopTimeMillis: Long? = null

    companion object {
        @JvmField val FIVE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }

    /**
     * Plays the closing announcements after an exercise repetition, each followed by a pause
     */
    suspend fun playAndDelay(isLastRepetition: Boolean, exerciseNumber: Int, sessionState: SessionState) {
        // The closing announcement plays only when this is the last repetition and the flow is in
        // its final exercise state.
        if (isLastRepetition && flowState.currentState == flowState.exerciseStates.last()) {
            exoPlayerFunctionality.playItem(Mp3FileMediaSource("ExerciseFinished"))
            delay(3200)
        }
        // Checked on its own, whatever the value of isLastRepetition, so for this diagnosis the
        // first exercise also gets the closing announcement.
        if (diagnosisRepository.getDiagnosis() is Diagnosis.BenignVertigo && exerciseNumber == 0) {
            exoPlayerFunctionality.playItem(Mp3FileMediaSource("ExerciseFinished"))
            delay(3200)
        }
        if (isLastRepetition) {
            // For other diagnoses, the next-exercise announcement is considered only once, on a
            // last repetition, and outside the final exercise state.
            if (!nextExerciseNotified && diagnosisRepository.getDiagnosis() !is Diagnosis.BenignVertigo
                    && flowState.currentState != flowState.exerciseStates.last()) {
                nextExerciseNotified = true
                // The flag is already set at this point, so when the session is on its last
                // exercise the announcement is skipped and not tried again.
                if (!sessionState.isLastExercise()) {
                    exoPlayerFunctionality.playItem(Mp3FileMediaSource("ExerciseFinishedNextExercise"))
                    delay(6000)
                }
            }
        }
    }

    /**
     * Will create the steps that have to be performed for each remaining repetition of the exercise
     *
     * For each repetition of the exercise, there are up to two [ExerciseStep]'s. First a preparation step, where no sound is played except
     * the prepare text (left out when there is no announcement for the repetition), then one [ExerciseStep] where the guide sound is played
     */
    fun buildSteps(sessionState: SessionState) {
        val currentFlowState = sessionState.currentState
        val numRepetitionsDone = currentFlowState.numRepetitionsDone
        val numRepetitions = currentFlowState.numRepetitions

        // Example: with 1 repetition done out of 3, the range is 1..2, giving two remaining
        // repetitions.
        val numRepetitionsRemaining = numRepetitionsDone until numRepetitions
        // index counts from 0 within the remaining repetitions, while it is the absolute
        // repetition number; for done = 1, the pairs are (0, 1) and (1, 2).
        stepsToPlay = numRepetitionsRemaining.mapIndexed { index, it ->
            listOfNotNull(
                    exerciseEntries.elementAtOrNull(it)?.let { entry ->
                        ExerciseStep(
                                1,
                                TimeUnit.SECONDS.toMillis(10),
                                playlist = if (numRepetitions == 1) Playlist(prepareEntry) else {
                                    // With several repetitions, only the first remaining one is
                                    // preceded by the preparation entry, so a resumed session also
                                    // hears it once.
                                    if (index == 0) {
                                        Playlist(prepareEntry, entry)
                                    } else Playlist(entry)
                                },
                                onStepDone = { resetStep() })
                    },
                    ExerciseStep(
                            2,
                            TimeUnit.SECONDS.toMillis(currentFlowState.exercise.durationSeconds.toLong()),
                            playlist = when (currentFlowState.exercise) {
                                // On the last repetition, the final entry of the shared
                                // head-movement list is dropped.
                                Exercise.Neck_Shoulders_Head_Movement -> Playlist(PlaylistLookup.headMovementEntries.dropLast(if ((it + 1) == numRepetitions) 1 else 0))
                                Exercise.Neck_Shoulders_Head_Movement_Eye_Fixed_On_Horizont -> Playlist(PlaylistLookup.headMovementHorizonEntries.dropLast(if ((it + 1) == numRepetitions) 1 else 0))
                                // The name, both numbers and whether this is the last repetition
                                // are handed to PlaylistLookup, which builds the playlist.
                                Exercise.Neck_Shoulders_Head_Vertical_Slow -> playlistLookup.repeatedPlaylist("Head_Shaking_Gaze_Fixture_Slow", 43,
                                        atTheEnd = (it + 1) == numRepetitions, repeat = 31)
                                Exercise.Neck_Shoulders_Head_Up_Down_Slow -> playlistLookup.repeatedPlaylist("Nodding_Gaze_Fixture_Slow", 43,
                                        atTheEnd = (it + 1) == numRepetitions, repeat = 31)
                                Exercise.Neck_Shoulders_Head_Horizontal_Slow -> playlistLookup.repeatedPlaylist("Tilt_Sideways_Gaze_Fixture_Slow", 40,
                                        atTheEnd = (it + 1) == numRepetitions, repeat = 11)
                                Exercise.Neck_Shoulders_Head_Vertical_Quick -> playlistLookup.repeatedPlaylist("Head_Shaking_Gaze_Fixture_Quick", 43,
                                        atTheEnd = (it + 1) == numRepetitions, repeat = 31)
                                Exercise.Neck_Shoulders_Head_Up_Down_Quick -> playlistLookup.repeatedPlaylist("Nodding_Gaze_Fixture_Quick", 43,
                                        atTheEnd = (it + 1) == numRepetitions, repeat = 31)
                                Exercise.Neck_Shoulders_Head_Horizontal_Quick -> playlistLookup.repeatedPlaylist("Tilt_Sideways_Gaze_Fixture_Quick", 40,
                                        atTheEnd = (it + 1) == numRepetitions, repeat = 11)
                                Exercise.Torso_Head_Rotation_Vertical -> playlistLookup.repeatedPlaylist("Torso_Head_Rotation_Vertical", 40,
                                        atTheEnd = (it + 1) == numRepetitions, repeat = 11)
                                Exercise.Torso_Head_Rotation_Horizontal -> playlistLookup.repeatedPlaylist("Torso_Head_Rotation_Horizontal", 40,
                                        atTheEnd = (it + 1) == numRepetitions, repeat = 11)
                                Exercise.Standing_Open_Eyes -> playlistLookup.holdPlaylist("Standing_Open_Eyes",
                                        atTheEnd = (it + 1) == numRepetitions)
                                Exercise.Standing_Closed_Eyes -> Playlist(mutableListOf<PlayListEntry>().apply {
                                    add(playListEntry("Standing_Closed_Eyes_a", 59))
                                    add(playListEntry("Standing_Closed_Eyes_b", 45))
                                    add(playListEntry("Hold1minute", 35))
                                    // The next-repetition entry is added only when another
                                    // repetition follows this one.
                                    if ((it + 1) != numRepetitions) add(PlaylistLookup.nextRepetitionEntry)
                                    addAll(playlistLookup.countdownEntries(30))
                                })
                                Exercise.Standing_Uneven_Ground -> playlistLookup.holdPlaylist("Standing_Uneven_Ground",
                                        atTheEnd = (it + 1) == numRepetitions)
                                Exercise.Standing_Uneven_Ground_Closed_Eyes -> playlistLookup.holdPlaylist("Standing_Closed_Eyes_Uneven_Ground",
                                        atTheEnd = (it + 1) == numRepetitions)
                                Exercise.Standing_Throw_And_Catch_Ball -> Playlist(mutableListOf<PlayListEntry>().apply {
                                    add(playListEntry("Standing_Throwing_Ball_Gaze_Tracking", 89))
                                    add(playListEntry("ExerciseDuration1minute", 75))
                                    add(playListEntry("Standing_Throwing_Ball_Harder", 72))
                                    if ((it + 1) != numRepetitions) add(PlaylistLookup.nextRepetitionEntry)
                                    addAll(playlistLookup.countdownEntries(31))
                                })
                                // These walking playlists are built by nesting withEntry calls and
                                // do not depend on the repetition number.
                                Exercise.Walking_Straight_Line_Slow -> Playlist(withEntry("Walking_Audio", 239, playlistLookup.countdownEntries(181)))
                                Exercise.Walking_Prefixed_Path -> Playlist(withEntry("5minutesRemaining_Walking_Obstacles", 280,
                                        withEntry("Walking_Obstacles_Harder", 288, withEntry("Walking_Obstacles", 299, playlistLookup.countdownEntries(241)))))
                                Exercise.Walking_Straight_Line_Head_Vertical_Slow_Targeted -> Playlist(withEntry("2minutesRemaining_Walking_Head_Movement_Vertical_Slow", 119,
                                        withEntry("ThreeMinutesRemaining_Walking", 157,
                                                withEntry("Walking_Head_Movement_Vertical_Slow", 179, playlistLookup.countdownEntries(61))).plus(PlaylistLookup.walkingHeadMovementEntry)))
                                Exercise.Walking_Straight_Line_Head_Horizontal_Slow_Targeted -> Playlist(withEntry("2minutesRemaining_Walking_Head_Movement_Horizontal_Slow", 119,
                                        withEntry("ThreeMinutesRemaining_Walking", 157,
                                                withEntry("Walking_Head_Movement_Horizontal_Slow", 179, playlistLookup.countdownEntries(61))).plus(PlaylistLookup.walkingHeadMovementEntry)))
                                Exercise.Walking_Straight_Line_Head_Vertical_Quick_Targeted -> Playlist(withEntry("2minutesRemaining_Walking_Head_Movement_Vertical_Quick", 119,
                                        withEntry("ThreeMinutesRemaining_Walking", 157,
                                                withEntry("Walking_Head_Movement_Vertical_Quick", 179, playlistLookup.countdownEntries(61))).plus(PlaylistLookup.walkingHeadMovementEntry)))
                                Exercise.Walking_Straight_Line_Head_Horizontal_Quick_Targeted -> Playlist(withEntry("2minutesRemaining_Walking_Head_Movement_Horizontal_Quick", 119,
                                        withEntry("ThreeMinutesRemaining_Walking", 157,
                                                withEntry("Walking_Head_Movement_Horizontal_Quick", 179, playlistLookup.countdownEntries(61))).plus(PlaylistLookup.walkingHeadMovementEntry)))
                                Exercise.Walking_Straight_Line_Gaze_Targeted_Lower -> Playlist(withEntry("ThreeMinutesRemaining_Walking_Rope_Deviation", 178,
                                        withEntry("FourMinutesRemaining_Walking_Rope_Harder", 238,
                                                withEntry("Walking_Rope_Gaze_Down", 299, playlistLookup.countdownEntries(121)).plus(PlaylistLookup.ropeGazeEntry)).plus(PlaylistLookup.ropeHarderEntry)))
                                Exercise.Walking_Straight_Line_Gaze_Targeted_Higher -> Playlist(withEntry("ThreeMinutesRemaining_Walking_Rope_Deviation", 178,
                                        withEntry("FourMinutesRemaining_Walking_Rope_Harder", 238,
                                                withEntry("Walking_Rope_Gaze_Up", 299, playlistLookup.countdownEntries(121)).plus(PlaylistLookup.ropeGazeEntry)).plus(PlaylistLookup.ropeHarderEntry)))
                                // The single entry is given the exercise duration minus one.
                                Exercise.Epley_Maneuver_Left_Ear -> Playlist(playListEntry("Epley_Left_Ear_Audio", currentFlowState.exercise.durationSeconds - 1))
                                Exercise.Epley_Maneuver_Right_Ear -> Playlist(playListEntry("Epley_Right_Ear_Audio", currentFlowState.exercise.durationSeconds - 1))
                            },
                            onStepDone = ExerciseStepLauncher(this, isRepeat = (it + 1) == numRepetitions, stepIndex = it,
                                    currentState = sessionState))
            )
        }.flatten()
    }

    /**
     * Finished steps have remainingTimeInMs set to 0 by the timer's finish callback, so this
     * returns the running or next step, or null once all are done.
     */
    private fun nextPendingStep() = stepsToPlay.firstOrNull { it.remainingTimeInMs != 0L }

    /**
     * Stops the exercise-step playback
     */
    fun stopTimer() {
        // The step keeps its last ticked remainingTimeInMs, so a later startTimer resumes from
        // that point instead of restarting.
        exoPlayerFunctionality.pause()
        countDownTimer?.cancel()
        countDownTimer = null
        stopTimeMillis = System.currentTimeMillis()
    }

    private var countDownTimer: TickingCountDownTimer? = null

    /**
     * @return Whether the session was finished
     */
    fun tryFinishSession(): Boolean {
        // A session ends early only if the exercise's question acts after a repetition, that
        // repetition count has just been reached, and an answer is still needed; a missing
        // question or any other afterAction yields false.
        val currentFlowState = flowState.currentState
        return (currentFlowState.exercise.question?.afterAction as? AfterExercise.AfterRepetition)?.let {
            if (it.repetition == currentFlowState.numRepetitionsDone && currentFlowState.needsAnswer) {
                sendIntent(ExerciseEvent.Exit)
                true
            } else false
        } ?: false
    }

    /**
     * Starts the countdown of the next pending step, or finishes the exercise when no step is left
     */
    fun startTimer() {
        val step = nextPendingStep()
        if (step == null) {
            // With no pending step left, the exercise counts as finished.
            return sendIntent(ExerciseEvent.OnExerciseFinished(currentExercise.get()!!))
        }

        isExerciseStep.set(step.exerciseStepType == 1)
        // Holds the step's full duration as the maximum that progress is compared against.
        stepProgress.set(step.durationInMs.toInt())

        exoPlayerFunctionality.resume()
        // The first lambda runs when the countdown ends: it marks the step finished before calling
        // onStepDone, so callbacks that restart the timer move on to the next step.
        countDownTimer = TickingCountDownTimer(step.remainingTimeInMs, 16, {
            progress.set(step.durationInMs.toInt())
            step.remainingTimeInMs = 0
            elapsedSeconds.set(0)
            step.onStepDone()
        }, {
            step.remainingTimeInMs = it
            progress.set((step.durationInMs - it).toInt())
            // Example: with 9,001 ms left, 9.001 rounds up to 10, so the display shows 10 until
            // exactly 9,000 ms remain.
            elapsedSeconds.set(ceil(step.remainingTimeInMs / 1000f).toLong())
            // The playlist decides from the remaining time whether an item is due; when it returns
            // null, nothing new is played.
            step.playlist.tick(it)?.let { playItem(it) }
        })
        countDownTimer?.start()
    }

    /**
     * Will reset the current [ExerciseStep] to its initial state, and restart
     */
    fun resetStep() {
        // Also used as the preparation step's onStepDone; that step has already been zeroed, so
        // the step rewound below is the guide step that follows it.
        exoPlayerFunctionality.stop2()
        stopTimer()
        this.isRunning.set(false)
        // If called in the middle of a step, this rewinds that step to its full duration and
        // replays its playlist from the start.
        nextPendingStep()?.let {
            it.remainingTimeInMs = it.durationInMs
            it.playlist.reset()
        }
        startTimer()
    }

    override fun onCleared() {
        // Releases the delegated player, so no playback or callbacks outlive the view model.
        countDownTimer?.cancel()
        countDownTimer = null
        release()
    }

    override fun isInterceptingBack(): Boolean {
        // A back press is turned into a Continue event and always reported as handled.
        sendIntent(ExerciseEvent.Continue)
        return true
    }

    override fun render(exerciseSessionState: SessionState) {
        val currentFlowState = exerciseSessionState.currentState
        val exercise = currentFlowState.exercise
        currentExercise.set(exercise)
        // Later renders only update currentExercise; the step list is not rebuilt even if the
        // session state changes.
        if (!this::stepsToPlay.isInitialized) {
            buildSteps(exerciseSessionState)
            // When the session ends right away, no countdown is started.
            if (!tryFinishSession()) {
                startTimer()
            }
        }
    }
}
