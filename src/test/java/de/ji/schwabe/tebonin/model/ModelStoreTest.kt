/*
 * Round-trips each persisted entity through a fresh ObjectBox test store and checks the
 * preferences-backed settings against their raw keys. readBack puts an entity and loads it again
 * by the id that put returns, so equality exercises the store's converters for each field set
 * here. The settings test writes through one SharedPreferencesSettings instance and reads the raw
 * preference values directly. It then reads everything back through a second instance over the
 * same preferences.
 */
package de.ji.schwabe.tebonin.model

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.exercise3.Answer
import app.exercise3.Exercise
import app.exercise3.ExerciseBlock
import app.exercise3.ExerciseOutcome
import app.exercise3.ExerciseQuestionAnswer
import app.exercise3.TerminationReason
import app.exercise3.TimeSlot
import app.store.SharedPreferencesSettings
import de.ji.schwabe.tebonin.model.api.ExerciseProgress
import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitions
import de.ji.schwabe.tebonin.model.exercise.ExerciseSet
import de.ji.schwabe.tebonin.model.exercise.ExerciseState
import de.ji.schwabe.tebonin.model.exercise.TrainingResult
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/**
 * A plain Application as the Robolectric application means the app's own application class is not
 * created, and only the test store is opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelStoreTest : ObjectBoxTest() {
    private lateinit var store: BoxStore
    /**
     * Two fixed, distinct instants, so swapping two date fields would show as a mismatch.
     */
    private val first = Date(1_600_000_000_000L)
    private val second = Date(1_700_000_000_000L)

    @Before
    fun setUp() {
        store = openTestStore()
    }

    @After
    fun tearDown() = store.closeAndDelete()

    /**
     * put returns the new id and get loads that row, so the returned value comes from the store
     * rather than being the argument itself.
     */
    private inline fun <reified T> readBack(entity: T): T =
        store.boxFor(T::class.java).run { get(put(entity)) }

    @Test
    fun everyEntityIsReadBackAsStored() {
        // Only the flag is compared for this entity, using the both-sides value.
        assertEquals(DiagnosisFlag.BENIGN_VERTIGO_BOTH,
            readBack(DiagnosisEntity(diagnosisFlag = DiagnosisFlag.BENIGN_VERTIGO_BOTH)).diagnosisFlag)
        ReminderTime(time = first, timeSlot = TimeSlot.THIRD).let { assertEquals(it, readBack(it)) }
        UserActivity(start = first, end = second).let { assertEquals(it, readBack(it)) }
        UserData(gender = Gender.MALE, age = Age.values().first(), didAcceptPrivacyPolicy = false)
            .let { assertEquals(it, readBack(it)) }
        ExerciseProgress(numExercisesDone = 2, numExercisesToDo = 5, date = first,
            diagnosis = DiagnosisFlag.CHRONIC_VERTIGO, startDateOfLastExerciseSession = second)
            .let { assertEquals(it, readBack(it)) }
        ExerciseInstructionRepetitions(exerciseId = 7, completedRepetitions = 2).let { assertEquals(it, readBack(it)) }
        // The set's four fields are compared as one list, so a mismatch shows every field at once,
        // including the order of the two blocks.
        readBack(ExerciseSet(timeSlot = TimeSlot.SECOND, lastActivity = second, startedAt = first,
            exerciseBlocks = listOf(ExerciseBlock.WALK_ALONG_ROPE, ExerciseBlock.STAND_WITH_OPEN_EYES))).let {
            assertEquals(listOf(TimeSlot.SECOND, second, first, listOf(ExerciseBlock.WALK_ALONG_ROPE, ExerciseBlock.STAND_WITH_OPEN_EYES)),
                listOf(it.timeSlot, it.lastActivity, it.startedAt, it.exerciseBlocks))
        }
        // Answer.NO has id 0 and must not turn into null, nor null into NO.
        listOf(Answer.NO, null).forEach { answer ->
            ExerciseState(0, Exercise.Standing_Closed_Eyes, 3, 1, 40, true, false, true, false, answer)
                .let { val read = readBack(it); assertEquals(it.toString(), read.toString()) }
        }
        // A result with lists of blocks, exercises and answers checks that list conversion keeps
        // both contents and order.
        TrainingResult(
            exerciseBlocks = listOf(ExerciseBlock.VISION_DIFFICULTY_ONE_FIRST_BLOCK),
            completedExercises = listOf(Exercise.Neck_Shoulders_Head_Movement, Exercise.Neck_Shoulders_Head_Vertical_Slow),
            completionTime = second, exerciseStartedAt = first, timeSlot = TimeSlot.SECOND,
            resultState = ExerciseOutcome.SKIPPED, trainingPlanIndex = 4,
            answers = listOf(ExerciseQuestionAnswer(Answer.YES, Exercise.Neck_Shoulders_Head_Vertical_Slow)),
        ).let { assertEquals(it, readBack(it)) }
        VertigoSeverityRecord(severityLevel = 4, creationDate = first, trainingPlanIndex = 2, wasUploaded = true)
            .let { assertEquals(it, readBack(it)) }
    }

    @Test
    fun settingsPersistUnderTheirKeys() {
        val context = RuntimeEnvironment.getApplication()
        // The same file name the repositories use, so raw reads see exactly what the settings
        // wrote.
        val preferences = context.getSharedPreferences("tebonin_shared_prefs", Context.MODE_PRIVATE)
        SharedPreferencesSettings(preferences).apply {
            setAccessToken("token")
            setCurrentTrainingPlanIndex(3)
            setDidCompleteFirstExerciseFlow(true)
            setCrashlyticsEnabled(false)
            setDiagnosisFlagOfLastDownloadedVideo(Diagnosis.ChronicVertigo)
            setTrainingTerminationReason(TerminationReason.TRAINING_SUCCESSFUL)
            setLastUploadedDate(Date(0))
        }
        // The raw checks show the plan index is stored as a long. The diagnosis and the
        // termination reason are stored as ints, each expected to be 2 here.
        assertEquals("token", preferences.getString("ACCESS_TOKEN", null))
        assertEquals(3L, preferences.getLong("KEY_CURRENT_TRAINING_PLAN_INDEX", 0))
        assertEquals(true, preferences.getBoolean("KEY_DID_COMPLETE_FIRST_EXERCISE", false))
        assertEquals(2, preferences.getInt("KEY_DIAGNOSIS_FLAG_OF_LAST_DOWNLOADED_VIDEO", -1))
        assertEquals(2, preferences.getInt("KEY_TRAINING_PLAN_TERMINATION_REASON", -1))
        // A second instance over the same preferences must read every value back, including false
        // for the disabled flag and Date(0) for the upload date.
        SharedPreferencesSettings(preferences).run {
            assertEquals(listOf<Any?>("token", 3L, true, false, Diagnosis.ChronicVertigo, TerminationReason.TRAINING_SUCCESSFUL, Date(0)),
                listOf(getAccessToken(), getCurrentTrainingPlanIndex(), didCompleteFirstExerciseFlow(), isCrashlyticsEnabled(),
                    getDiagnosisFlagOfLastDownloadedVideo2(), getTrainingTerminationReason(), getLastUploadedDate()))
        }
    }
}
