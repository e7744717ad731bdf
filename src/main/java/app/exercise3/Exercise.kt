package app.exercise3

import app.media.VideoResource
import de.ji.schwabe.tebonin.model.Mp4FileMediaSource
import identity.HasId

/**
 * The exercise catalogue. The id is the code. An exercise with a question has a harder
 * [nextExercise] that a YES answer unlocks; [videoName] names the instruction video file.
 */
enum class Exercise(
    val code: Int,
    val type: ExerciseType,
    val durationSeconds: Int,
    private val videoName: String,
    val question: ExerciseQuestion? = null,
    private val nextExerciseName: String? = null,
) : HasId {
    Neck_Shoulders_Head_Movement(1, ExerciseType.VISION, 45, "Head_Shaking_Gaze_Fixture_Slow", ExerciseQuestion.THUMB_CLEARLY_VISIBLE, "Neck_Shoulders_Head_Movement_Eye_Fixed_On_Horizont"),
    Neck_Shoulders_Head_Movement_Eye_Fixed_On_Horizont(2, ExerciseType.VISION, 45, "Nodding_Gaze_Fixture_Slow"),
    Neck_Shoulders_Head_Vertical_Slow(3, ExerciseType.VISION, 45, "Head_Shaking_Gaze_Fixture_Slow", ExerciseQuestion.THUMB_CLEARLY_VISIBLE, "Neck_Shoulders_Head_Vertical_Quick"),
    Neck_Shoulders_Head_Up_Down_Slow(4, ExerciseType.VISION, 45, "Nodding_Gaze_Fixture_Slow", ExerciseQuestion.THUMB_CLEARLY_VISIBLE, "Neck_Shoulders_Head_Up_Down_Quick"),
    Neck_Shoulders_Head_Horizontal_Slow(5, ExerciseType.VISION, 40, "Tilt_Sideways_Gaze_Fixture_Slow", ExerciseQuestion.THUMB_CLEARLY_VISIBLE, "Neck_Shoulders_Head_Horizontal_Quick"),
    Neck_Shoulders_Head_Vertical_Quick(6, ExerciseType.VISION, 45, "Head_Shaking_Gaze_Fixture_Quick"),
    Neck_Shoulders_Head_Up_Down_Quick(7, ExerciseType.VISION, 45, "Nodding_Gaze_Fixture_Quick"),
    Neck_Shoulders_Head_Horizontal_Quick(8, ExerciseType.VISION, 40, "Tilt_Sideways_Gaze_Fixture_Quick"),
    Torso_Head_Rotation_Vertical(9, ExerciseType.VISION, 40, "Torso_Head_Rotation_Vertical"),
    Torso_Head_Rotation_Horizontal(10, ExerciseType.VISION, 40, "Torso_Head_Rotation_Horizontal"),
    Standing_Open_Eyes(11, ExerciseType.STANDING, 60, "Standing_Open_Eyes", ExerciseQuestion.SOLID_STAND, "Standing_Closed_Eyes"),
    Standing_Closed_Eyes(12, ExerciseType.STANDING, 60, "Standing_Closed_Eyes"),
    Standing_Uneven_Ground(13, ExerciseType.STANDING, 60, "Standing_Uneven_Ground", ExerciseQuestion.SOLID_STAND, "Standing_Uneven_Ground_Closed_Eyes"),
    Standing_Uneven_Ground_Closed_Eyes(14, ExerciseType.STANDING, 60, "Standing_Closed_Eyes_Uneven_Ground"),
    Standing_Throw_And_Catch_Ball(15, ExerciseType.STANDING, 90, "Standing_Throwing_Ball_Gaze_Tracking", ExerciseQuestion.EASY_TROW),
    Walking_Straight_Line_Slow(16, ExerciseType.WALKING, 240, "Walking", ExerciseQuestion.SURE_WALK, "Walking_Prefixed_Path"),
    Walking_Prefixed_Path(17, ExerciseType.WALKING, 300, "Walking_Obstacles"),
    Walking_Straight_Line_Head_Vertical_Slow_Targeted(18, ExerciseType.WALKING, 180, "Walking_Head_Movement_Vertical_Slow", ExerciseQuestion.SURE_WALK, "Walking_Straight_Line_Head_Vertical_Quick_Targeted"),
    Walking_Straight_Line_Head_Horizontal_Slow_Targeted(19, ExerciseType.WALKING, 180, "Walking_Head_Movement_Horizontal_Slow", ExerciseQuestion.SURE_WALK, "Walking_Straight_Line_Head_Horizontal_Quick_Targeted"),
    Walking_Straight_Line_Head_Vertical_Quick_Targeted(20, ExerciseType.WALKING, 180, "Walking_Head_Movement_Vertical_Quick"),
    Walking_Straight_Line_Head_Horizontal_Quick_Targeted(21, ExerciseType.WALKING, 180, "Walking_Head_Movement_Horizontal_Quick"),
    Walking_Straight_Line_Gaze_Targeted_Lower(22, ExerciseType.WALKING, 300, "Walking_Rope_Gaze_Down", ExerciseQuestion.SURE_WALK, "Walking_Straight_Line_Gaze_Targeted_Higher"),
    Walking_Straight_Line_Gaze_Targeted_Higher(23, ExerciseType.WALKING, 300, "Walking_Rope_Gaze_Up"),
    Epley_Maneuver_Left_Ear(24, ExerciseType.EAR, 180, "Epley_Left_Ear", ExerciseQuestion.ROTARY_VERTIGO),
    Epley_Maneuver_Right_Ear(25, ExerciseType.EAR, 180, "Epley_Right_Ear", ExerciseQuestion.ROTARY_VERTIGO);

    override val id: Int
        get() = code

    val nextExercise: Exercise?
        get() = nextExerciseName?.let { valueOf(it) }

    /**
     * Id of the first block that lists this exercise.
     */
    val blockId: Int
        get() = ExerciseBlock.values().first { block -> block.exercises.any { it.first == this } }.id

    val firstVideo: VideoResource
        get() = Mp4FileMediaSource("${videoName}_HD")

    val secondVideo: VideoResource
        get() = Mp4FileMediaSource("${videoName}_HD")
}
