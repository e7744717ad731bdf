/*
 * Fixed catalogue of exercises. Each constant carries its duration, type and video base name, and
 * derived properties turn these into the data the screens read. Chained progressions are stored as
 * constant names and resolved with valueOf, so renaming a constant without updating the strings
 * that name it makes nextExercise throw. Speed comes from the constant's own name and the
 * long-exercise flag from its duration, so both change when a constant is renamed or retimed.
 */
package app.exercise3

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.media.VideoResource
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.Mp4FileMediaSource
import identity.HasId

/**
 * The exercise catalogue. The id is the code. An exercise with a question has a harder
 * [nextExercise] that a YES answer unlocks; [videoName] names the instruction video file.
 */
enum class Exercise(
    val code: Int,
    @StringRes val labelRes: Int,
    val type: ExerciseType,
    val durationSeconds: Int,
    private val videoName: String,
    val question: ExerciseQuestion? = null,
    private val nextExerciseName: String? = null,
) : HasId {
    /**
     * Codes run 1 to 25 in declaration order with no gaps; id returns them, so a new constant
     * needs an unused code.
     */
    Neck_Shoulders_Head_Movement(1, R.string.exercise_label_neck_shoulders_head_movement, ExerciseType.VISION, 45, "Head_Shaking_Gaze_Fixture_Slow", ExerciseQuestion.THUMB_CLEARLY_VISIBLE, "Neck_Shoulders_Head_Movement_Eye_Fixed_On_Horizont"),
    Neck_Shoulders_Head_Movement_Eye_Fixed_On_Horizont(2, R.string.exercise_label_neck_shoulders_head_movement_eye_fixed_on_horizont, ExerciseType.VISION, 45, "Nodding_Gaze_Fixture_Slow"),
    Neck_Shoulders_Head_Vertical_Slow(3, R.string.exercise_label_neck_shoulders_head_vertical_slow, ExerciseType.VISION, 45, "Head_Shaking_Gaze_Fixture_Slow", ExerciseQuestion.THUMB_CLEARLY_VISIBLE, "Neck_Shoulders_Head_Vertical_Quick"),
    Neck_Shoulders_Head_Up_Down_Slow(4, R.string.exercise_label_neck_shoulders_head_up_down_slow, ExerciseType.VISION, 45, "Nodding_Gaze_Fixture_Slow", ExerciseQuestion.THUMB_CLEARLY_VISIBLE, "Neck_Shoulders_Head_Up_Down_Quick"),
    Neck_Shoulders_Head_Horizontal_Slow(5, R.string.exercise_label_neck_shoulders_head_horizontal_slow, ExerciseType.VISION, 40, "Tilt_Sideways_Gaze_Fixture_Slow", ExerciseQuestion.THUMB_CLEARLY_VISIBLE, "Neck_Shoulders_Head_Horizontal_Quick"),
    Neck_Shoulders_Head_Vertical_Quick(6, R.string.exercise_label_neck_shoulders_head_vertical_quick, ExerciseType.VISION, 45, "Head_Shaking_Gaze_Fixture_Quick"),
    Neck_Shoulders_Head_Up_Down_Quick(7, R.string.exercise_label_neck_shoulders_head_up_down_quick, ExerciseType.VISION, 45, "Nodding_Gaze_Fixture_Quick"),
    Neck_Shoulders_Head_Horizontal_Quick(8, R.string.exercise_label_neck_shoulders_head_horizontal_quick, ExerciseType.VISION, 40, "Tilt_Sideways_Gaze_Fixture_Quick"),
    Torso_Head_Rotation_Vertical(9, R.string.exercise_label_torso_head_rotation_vertical, ExerciseType.VISION, 40, "Torso_Head_Rotation_Vertical"),
    Torso_Head_Rotation_Horizontal(10, R.string.exercise_label_torso_head_rotation_horizontal, ExerciseType.VISION, 40, "Torso_Head_Rotation_Horizontal"),
    Standing_Open_Eyes(11, R.string.exercise_label_standing_open_eyes, ExerciseType.STANDING, 60, "Standing_Open_Eyes", ExerciseQuestion.SOLID_STAND, "Standing_Closed_Eyes"),
    Standing_Closed_Eyes(12, R.string.exercise_label_standing_closed_eyes, ExerciseType.STANDING, 60, "Standing_Closed_Eyes"),
    Standing_Uneven_Ground(13, R.string.exercise_label_standing_uneven_ground, ExerciseType.STANDING, 60, "Standing_Uneven_Ground", ExerciseQuestion.SOLID_STAND, "Standing_Uneven_Ground_Closed_Eyes"),
    Standing_Uneven_Ground_Closed_Eyes(14, R.string.exercise_label_standing_uneven_ground_closed_eyes, ExerciseType.STANDING, 60, "Standing_Closed_Eyes_Uneven_Ground"),
    /**
     * Has a question but no next exercise, so nextExercise is null for it; the same holds for both
     * Epley constants.
     */
    Standing_Throw_And_Catch_Ball(15, R.string.exercise_label_standing_throw_and_catch_ball, ExerciseType.STANDING, 90, "Standing_Throwing_Ball_Gaze_Tracking", ExerciseQuestion.EASY_TROW),
    Walking_Straight_Line_Slow(16, R.string.exercise_label_walking_straight_line_slow, ExerciseType.WALKING, 240, "Walking", ExerciseQuestion.SURE_WALK, "Walking_Prefixed_Path"),
    /**
     * Target of Walking_Straight_Line_Slow's nextExercise; it has no question of its own, so the
     * chain ends here.
     */
    Walking_Prefixed_Path(17, R.string.exercise_label_walking_prefixed_path, ExerciseType.WALKING, 300, "Walking_Obstacles"),
    Walking_Straight_Line_Head_Vertical_Slow_Targeted(18, R.string.exercise_label_walking_straight_line_head_vertical_slow_targeted, ExerciseType.WALKING, 180, "Walking_Head_Movement_Vertical_Slow", ExerciseQuestion.SURE_WALK, "Walking_Straight_Line_Head_Vertical_Quick_Targeted"),
    Walking_Straight_Line_Head_Horizontal_Slow_Targeted(19, R.string.exercise_label_walking_straight_line_head_horizontal_slow_targeted, ExerciseType.WALKING, 180, "Walking_Head_Movement_Horizontal_Slow", ExerciseQuestion.SURE_WALK, "Walking_Straight_Line_Head_Horizontal_Quick_Targeted"),
    Walking_Straight_Line_Head_Vertical_Quick_Targeted(20, R.string.exercise_label_walking_straight_line_head_vertical_quick_targeted, ExerciseType.WALKING, 180, "Walking_Head_Movement_Vertical_Quick"),
    Walking_Straight_Line_Head_Horizontal_Quick_Targeted(21, R.string.exercise_label_walking_straight_line_head_horizontal_quick_targeted, ExerciseType.WALKING, 180, "Walking_Head_Movement_Horizontal_Quick"),
    Walking_Straight_Line_Gaze_Targeted_Lower(22, R.string.exercise_label_walking_straight_line_gaze_targeted_lower, ExerciseType.WALKING, 300, "Walking_Rope_Gaze_Down", ExerciseQuestion.SURE_WALK, "Walking_Straight_Line_Gaze_Targeted_Higher"),
    Walking_Straight_Line_Gaze_Targeted_Higher(23, R.string.exercise_label_walking_straight_line_gaze_targeted_higher, ExerciseType.WALKING, 300, "Walking_Rope_Gaze_Up"),
    Epley_Maneuver_Left_Ear(24, R.string.exercise_label_epley_maneuver_left_ear, ExerciseType.EAR, 180, "Epley_Left_Ear", ExerciseQuestion.ROTARY_VERTIGO),
    Epley_Maneuver_Right_Ear(25, R.string.exercise_label_epley_maneuver_right_ear, ExerciseType.EAR, 180, "Epley_Right_Ear", ExerciseQuestion.ROTARY_VERTIGO);

    /**
     * HasId is satisfied by the code, so ids stay stable when constants are reordered, unlike the
     * ordinal.
     */
    override val id: Int
        get() = code

    /**
     * valueOf throws IllegalArgumentException when the stored name matches no constant; a null
     * name gives null without a lookup. Example: Standing_Open_Eyes resolves to
     * Standing_Closed_Eyes.
     */
    val nextExercise: Exercise?
        get() = nextExerciseName?.let { valueOf(it) }

    /**
     * Id of the first block that lists this exercise.
     */
    val blockId: Int
        get() = ExerciseBlock.values().first { block -> block.exercises.any { it.first == this } }.id

    /**
     * Builds a new media source on each read; the base name Walking gives the file name
     * Walking_HD.
     */
    val firstVideo: VideoResource
        get() = Mp4FileMediaSource("${videoName}_HD")

    val secondVideo: VideoResource
        get() = Mp4FileMediaSource("${videoName}_HD")

    /**
     * The when is exhaustive over ExerciseType with no else, so adding a type fails to compile
     * until it gets an image here and a text in textBlock.
     */
    @get:DrawableRes
    val imageRes: Int
        get() = when (type) {
            ExerciseType.VISION -> R.drawable.img_exercise_vision
            ExerciseType.STANDING -> R.drawable.img_exercise_standing
            ExerciseType.WALKING -> R.drawable.img_exercise_walking
            ExerciseType.EAR -> R.drawable.img_exercise_ear
        }

    /**
     * Same drawable as imageRes for every exercise.
     */
    @get:DrawableRes
    val logo: Int
        get() = imageRes

    /** The text instructions screen's title. */
    @get:StringRes
    val title: Int
        get() = labelRes

    /** The text instructions screen's subtitle and image. */
    val info: Info
        get() = Info(textBlock.first, imageRes)

    /** The instruction text of the exercise's type and its image. */
    val textBlock: Pair<Int, Int>
        get() = when (type) {
            ExerciseType.VISION -> R.string.text_instructions_vision
            ExerciseType.STANDING -> R.string.text_instructions_standing
            ExerciseType.WALKING -> R.string.text_instructions_walking
            ExerciseType.EAR -> R.string.text_instructions_ear
        } to imageRes

    /**
     * Plain holder compared by identity; each read of info builds a new one from the type's
     * instruction text and image, e.g. R.string.text_instructions_walking for any WALKING
     * exercise.
     */
    class Info(@StringRes val subtitle: Int, @DrawableRes val imageRes: Int)

    /**
     * Reads the constant's name, not videoName. Walking_Straight_Line_Head_Vertical_Slow_Targeted
     * contains _Slow, so it is SLOW; Standing_Open_Eyes contains neither and is UNDEFINED.
     */
    val exerciseSpeed: ExerciseSpeed
        get() = when {
            // _Slow is checked first; no constant's name contains both markers.
            name.contains("_Slow") -> ExerciseSpeed.SLOW
            name.contains("_Quick") -> ExerciseSpeed.FAST
            else -> ExerciseSpeed.UNDEFINED
        }

    /**
     * The whole exercise duration as a Long, e.g. 45 for Neck_Shoulders_Head_Movement.
     */
    val repetitionSeconds: Long
        get() = durationSeconds.toLong()

    /**
     * The same 60 seconds for every exercise, independent of type and duration.
     */
    val instructionSeconds: Long
        get() = INSTRUCTION_SECONDS

    /**
     * The 180 boundary counts as long: the 180-second Epley exercises are long, the 90-second ball
     * exercise is short.
     */
    val settings: Settings
        get() = Settings(durationSeconds >= LONG_EXERCISE_SECONDS)

    /**
     * Long exercises are done once and followed by a longer rest.
     */
    class Settings(val isLongExercise: Boolean) {
        @get:StringRes
        val restDuration: Int
            get() = if (isLongExercise) R.string.exercise_rest_long else R.string.exercise_rest_short
    }

    companion object {
        private const val INSTRUCTION_SECONDS = 60L
        /**
         * Inclusive threshold in seconds, compared against durationSeconds by settings.
         */
        private const val LONG_EXERCISE_SECONDS = 180
    }
}
