/*
 * Keeps one exercise session in ObjectBox storage and decides on load whether to resume it,
 * archive it or start a new one. A stored set and its per-exercise states are read and written
 * through two delegates, and currentSession assembles them into an ExerciseSession.
 * completeSession returns a live session as it is. When the stored session is stale, it saves it
 * as an ABORTED TrainingResult, clears storage and falls through to buildNewSession.
 * buildNewSession picks the time slot, the exercise blocks and the rating flag, and returns the
 * session without writing it, so storing it is left to the caller through currentSet and
 * currentStates.
 */
package app.repository

import app.common.isSameDay
import app.common.setStartOfDay
import app.common.toCalendar
import app.delegate.BoxCollectionDelegate
import app.delegate.BoxValueDelegate
import app.exercise3.ExerciseBlock
import app.exercise3.ExerciseOutcome
import app.exercise3.ExerciseQuestionAnswer
import app.exercise3.ExerciseSession
import app.exercise3.ExerciseType
import app.exercise3.TimeSlot
import app.store.AppSettings
import app.training.TrainingPlan
import de.ji.schwabe.tebonin.model.Diagnosis.BenignVertigo.BeningSide as BenignVertigoSide
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.exercise.ExerciseSet
import de.ji.schwabe.tebonin.model.exercise.ExerciseState
import de.ji.schwabe.tebonin.model.exercise.TrainingResult
import de.ji.schwabe.tebonin.model.exercise.TrainingResultEntityInfo
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import java.util.Calendar
import java.util.Collections

class ExerciseSessionManager(
    exerciseStateBox: Box<ExerciseState>,
    exerciseSetBox: Box<ExerciseSet>,
    private val vertigoSeverityRepository: VertigoSeverityRepository,
    private val trainingResultRepository: TrainingResultRepository,
    private val diagnosisRepository: DiagnosisRepository,
    private val trainingPlan: TrainingPlan,
    private val flagStore: AppSettings,
) {

    /**
     * The private and the public properties below delegate to these same two instances.
     * activeExerciseSet and currentSet therefore read and write one stored set, and
     * activeExerciseData and currentStates one state collection.
     */
    private val exerciseSetDelegate = BoxValueDelegate(exerciseSetBox)
    private val exerciseStateDelegate = BoxCollectionDelegate(exerciseStateBox)
    private var activeExerciseSet by exerciseSetDelegate
    private var activeExerciseData by exerciseStateDelegate

    /**
     * The stored set and states, as the exercise flow writes them while a session runs.
     */
    var currentSet by exerciseSetDelegate
    var currentStates by exerciseStateDelegate

    val currentSession: ExerciseSession?
        get() {
            val currentExerciseSet = this.activeExerciseSet ?: run {
                return null
            }
            val lastActivity = currentExerciseSet.lastActivity
            val timeSlot = currentExerciseSet.timeSlot
            val startedAt = currentExerciseSet.startedAt
            val exerciseBlocks = currentExerciseSet.exerciseBlocks
            // Every state entity is read straight from the box, not through the delegate and not
            // filtered by the set. They therefore match the set only while both are written and
            // cleared together, as clearActiveSession does.
            val currentExercisesData = exerciseStateDelegate.box.all.toList()

            return ExerciseSession(
                timeSlot = timeSlot,
                startedAt = startedAt,
                lastActivity = lastActivity,
                exerciseBlocks = exerciseBlocks,
                exerciseStates = currentExercisesData
            )
        }

    /**
     * Every branch yields a session: with no stored session, or a stale one, a new session is
     * built; a live one is returned unchanged. Staleness is decided by ExerciseSession.isStale.
     */
    fun completeSession(): ExerciseSession? {
        val session = currentSession
        if (session == null) {
            return buildNewSession()
        } else if (session.isStale()) {

            val result = TrainingResult(
                exerciseBlocks = session.exerciseBlocks,
                exerciseStartedAt = session.startedAt,
                completionTime = Calendar.getInstance().time,
                resultState = ExerciseOutcome.ABORTED,
                timeSlot = session.timeSlot,
                answers = session.exerciseStates.mapNotNull {
                    // States without an answer are skipped by returning null from the mapNotNull
                    // lambda; states answered a, unanswered and b give two answers.
                    ExerciseQuestionAnswer(
                        answer = it.answer ?: return@mapNotNull null,
                        exercise = it.exercise
                    )
                },
                completedExercises = session.exerciseStates
                    .filter { it.isAllRepetitionsDone }
                    .map { it.exercise },
            )
            // The result is saved before storage is cleared, so if saving throws, the stale
            // session is still stored.
            trainingResultRepository.saveAll(result)
            clearActiveSession()
            return buildNewSession()
        } else {
            return session
        }
    }
    fun loadSession(): ExerciseSession? = completeSession()

    fun buildNewSession(): ExerciseSession {
        val now = Calendar.getInstance().time

        // Training results completed since the start of today
        val builder: QueryBuilder<TrainingResult> = trainingResultRepository.trainingResultBox.query()
        builder.greaterOrEqual(
            TrainingResultEntityInfo.completionTime,
            now.toCalendar().apply { setStartOfDay() }.time
        )
        val todayResults = builder.build().find()

        // The slot index is the number of today's results, capped at the diagnosis's numTimeSlots.
        // With numTimeSlots 2 and five results today the index is 2, the third declared slot. Any
        // index past the declared values falls back to THIRD.
        val timeSlotToUse: TimeSlot = TimeSlot.values().getOrNull(
            minOf(diagnosisRepository.diagnosis.diagnosisFlag.numTimeSlots, todayResults.size)
        ) ?: TimeSlot.THIRD

        val planningTime = Calendar.getInstance().time
        val latestTrainingResult = trainingPlan.trainingStatus.findCurrent()
        // The slot count comes from diagnosisRepository.diagnosis, the blocks and this threshold
        // from trainingPlan.diagnosis, and the rating rule from
        // diagnosisRepository.cachedDiagnosis.
        val resetThresholdInDays = trainingPlan.diagnosis.resetTrainingProgressThresholdInDays

        // Progress resets when there is no current result, or when the planning time is past the
        // last completion plus the threshold. With a completion at day 1, 10:00 and a threshold of
        // 3, any session planned after day 4, 10:00 resets.
        val isResetExercise = run {
            if (latestTrainingResult != null) {
                val lastCompletedCalendar = Calendar.getInstance()
                lastCompletedCalendar.time = latestTrainingResult.completionTime
                lastCompletedCalendar.add(
                    Calendar.DATE,
                    resetThresholdInDays
                )
                planningTime.after(lastCompletedCalendar.time)
            } else true
        }

        val exerciseBlocks: List<ExerciseBlock> = run {
            when (val diag = trainingPlan.diagnosis) {
                is Diagnosis.BenignVertigo -> {
                    when (diag.side) {
                        BenignVertigoSide.LEFT -> listOf(ExerciseBlock.EPLEY_MANEUVER_LEFT_EAR)

                        BenignVertigoSide.RIGHT -> listOf(ExerciseBlock.EPLEY_MANEUVER_RIGHT_EAR)

                        BenignVertigoSide.LEFT_AND_RIGHT -> {
                            // With both sides affected, the ear comes from the due-day count: more
                            // than 4 counted days, today included, gives the left ear, otherwise
                            // the right.
                            val isLeftEar = trainingPlan.trainingStatus.countDueDays(
                                includeToday = true,
                                resetThresholdInDays = diag.resetTrainingProgressThresholdInDays
                            ) > 4
                            if (isLeftEar) listOf(ExerciseBlock.EPLEY_MANEUVER_LEFT_EAR)
                            else listOf(ExerciseBlock.EPLEY_MANEUVER_RIGHT_EAR)
                        }
                    }
                }

                else -> {
                    val blocks = mutableListOf(
                        trainingPlan.selectExerciseBlock(
                            ExerciseType.VISION,
                            ExerciseBlock.VISION_DIFFICULTY_ONE_FIRST_BLOCK,
                            latestTrainingResult,
                            isResetExercise,
                            trainingPlan::nextVisionBlock
                        ),
                        trainingPlan.selectExerciseBlock(
                            ExerciseType.STANDING,
                            ExerciseBlock.STAND_WITH_OPEN_EYES,
                            latestTrainingResult,
                            isResetExercise,
                            trainingPlan::nextStandingBlock
                        ),
                        trainingPlan.selectExerciseBlock(
                            ExerciseType.WALKING,
                            ExerciseBlock.WALK_STRAIGHT_AHEAD,
                            latestTrainingResult,
                            isResetExercise,
                            trainingPlan::nextWalkingBlock
                        ),
                    )

                    // Continue with the first block type that was not completed last time,
                    // or with the type after the last one if all were completed
                    val rotation = if (latestTrainingResult != null && !isResetExercise) {
                        // A block of the last result counts as completed when every exercise it
                        // lists, taking the first of each pair, is among that result's completed
                        // exercises.
                        val blockCompletion = latestTrainingResult.exerciseBlocks.map { block ->
                            block to latestTrainingResult.completedExercises.containsAll(
                                block.exercises.map { it.first }
                            )
                        }
                        if (blockCompletion.all { it.second }) {
                            // The type's ordinal is used directly as the rotation distance; an
                            // ordinal of 2 plus 1 gives 3, which on three blocks wraps to no
                            // shift.
                            blockCompletion.last().first.type.ordinal + 1
                        } else {
                            blockCompletion.first { !it.second }.first.type.ordinal
                        }
                    } else 0

                    // A negative distance rotates left, and Collections.rotate takes it modulo the
                    // size, so a rotation of 1 turns [vision, standing, walking] into [standing,
                    // walking, vision].
                    Collections.rotate(blocks, -rotation)
                    blocks
                }
            }
        }

        // Shown unless a recent enough vertigo severity record exists
        var shouldShowDailyReminderWarning = true
        // Before the first exercise flow is completed, the rating is never asked.
        if (flagStore.didCompleteFirstExerciseFlow) {
            val vertigoScore = vertigoSeverityRepository.findLatest()
            if (vertigoScore != null) {
                // A stored score with no cached diagnosis throws IllegalStateException instead of
                // defaulting.
                val diagnosis = diagnosisRepository.cachedDiagnosis
                    ?: throw IllegalStateException()

                // For BenignVertigo and AcuteVertigo the warning is turned off only by a score
                // from today; for any other diagnosis, a score no older than seven days is enough.
                if (diagnosis is Diagnosis.BenignVertigo || diagnosis == Diagnosis.AcuteVertigo) {
                    if (vertigoScore.creationDate.isSameDay(
                            Calendar.getInstance().time
                        )
                    ) {
                        shouldShowDailyReminderWarning = false
                    }
                } else {
                    val date = Calendar.getInstance()
                    date.add(Calendar.DATE, -7)
                    // At day 10, 12:00 the cutoff is day 3, 12:00, so a score from day 3, 13:00
                    // still turns the warning off and one from day 3, 11:00 does not.
                    if (date.time <= vertigoScore.creationDate) {
                        shouldShowDailyReminderWarning = false
                    }
                }
            }
        } else {
            shouldShowDailyReminderWarning = false
        }

        val now2 = Calendar.getInstance().time

        // Only the first exercise can carry the rating flag, so the rating is asked at most once
        // per session.
        val states = exerciseBlocks.flatMap { it.exercises }.mapIndexed { index, exercise ->
            ExerciseState(exercise).copy(
                shouldShowSeverityRating = if (index == 0) shouldShowDailyReminderWarning else false
            )
        }

        return ExerciseSession(
            timeSlot = timeSlotToUse,
            startedAt = now2,
            lastActivity = null,
            exerciseBlocks = exerciseBlocks,
            exerciseStates = states,
        )
    }

    fun clearActiveSession(session: ExerciseSession? = null) {
        // Clearing both together matters because currentSession reads every state in the box, so
        // leftover states would otherwise be paired with a later set.
        activeExerciseSet = null
        activeExerciseData = listOf()
    }

    /**
     * Null clears the stored set together with its states.
     */
    fun setExerciseSet(exerciseSet: ExerciseSet?) {
        if (exerciseSet == null) clearActiveSession() else activeExerciseSet = exerciseSet
    }
}
