/*
 * Defines fifteen exercise blocks, with ids 1 to 15 in declaration order, so each block's ordinal
 * is its id minus one. There are four vision, four standing, five walking and two ear blocks.
 * Within a block every exercise has the same repetition count, and that count depends only on the
 * type: 3 for vision and ear, 2 for standing, 1 for walking.
 */
package app.exercise3

import identity.HasId

/**
 * A block of exercises of one type, each with its number of repetitions. Within a type the
 * blocks are listed from easiest to hardest.
 */
enum class ExerciseBlock(
    override val id: Int,
    val type: ExerciseType,
    val exercises: List<Pair<Exercise, Int>>,
) : HasId {
    /**
     * Vision blocks: each exercise is repeated 3 times.
     */
    VISION_DIFFICULTY_ONE_FIRST_BLOCK(1, ExerciseType.VISION, listOf(Exercise.Neck_Shoulders_Head_Movement to 3, Exercise.Neck_Shoulders_Head_Vertical_Slow to 3)),
    VISION_DIFFICULTY_ONE_SECOND_BLOCK(2, ExerciseType.VISION, listOf(Exercise.Neck_Shoulders_Head_Movement_Eye_Fixed_On_Horizont to 3, Exercise.Neck_Shoulders_Head_Up_Down_Slow to 3, Exercise.Neck_Shoulders_Head_Horizontal_Slow to 3)),
    VISION_DIFFICULTY_TWO_FIRST_BLOCK(3, ExerciseType.VISION, listOf(Exercise.Neck_Shoulders_Head_Vertical_Quick to 3, Exercise.Neck_Shoulders_Head_Up_Down_Quick to 3, Exercise.Neck_Shoulders_Head_Horizontal_Quick to 3)),
    VISION_DIFFICULTY_TWO_SECOND_BLOCK(4, ExerciseType.VISION, listOf(Exercise.Torso_Head_Rotation_Vertical to 3, Exercise.Torso_Head_Rotation_Horizontal to 3)),
    /**
     * Standing blocks: each exercise is repeated 2 times, and only the uneven-ground block holds
     * two exercises.
     */
    STAND_WITH_OPEN_EYES(5, ExerciseType.STANDING, listOf(Exercise.Standing_Open_Eyes to 2)),
    STAND_WITH_CLOSED_EYES(6, ExerciseType.STANDING, listOf(Exercise.Standing_Closed_Eyes to 2)),
    STAND_ON_UNEVEN_GROUND(7, ExerciseType.STANDING, listOf(Exercise.Standing_Uneven_Ground to 2, Exercise.Standing_Uneven_Ground_Closed_Eyes to 2)),
    STAND_AND_THROW_BALL(8, ExerciseType.STANDING, listOf(Exercise.Standing_Throw_And_Catch_Ball to 2)),
    /**
     * Walking blocks: each exercise is done once per block.
     */
    WALK_STRAIGHT_AHEAD(9, ExerciseType.WALKING, listOf(Exercise.Walking_Straight_Line_Slow to 1)),
    WALK_WITH_SLOW_HEAD_MOVEMENT(10, ExerciseType.WALKING, listOf(Exercise.Walking_Straight_Line_Head_Vertical_Slow_Targeted to 1, Exercise.Walking_Straight_Line_Head_Horizontal_Slow_Targeted to 1)),
    WALK_WITH_QUICK_HEAD_MOVEMENT(11, ExerciseType.WALKING, listOf(Exercise.Walking_Straight_Line_Head_Vertical_Quick_Targeted to 1, Exercise.Walking_Straight_Line_Head_Horizontal_Quick_Targeted to 1)),
    WALK_ALONG_ROPE(12, ExerciseType.WALKING, listOf(Exercise.Walking_Straight_Line_Gaze_Targeted_Lower to 1, Exercise.Walking_Straight_Line_Gaze_Targeted_Higher to 1)),
    WALK_PREFIXED_PATH(13, ExerciseType.WALKING, listOf(Exercise.Walking_Prefixed_Path to 1)),
    /**
     * Ear blocks come one per side, each a single exercise repeated 3 times; no block covers both
     * ears.
     */
    EPLEY_MANEUVER_LEFT_EAR(14, ExerciseType.EAR, listOf(Exercise.Epley_Maneuver_Left_Ear to 3)),
    EPLEY_MANEUVER_RIGHT_EAR(15, ExerciseType.EAR, listOf(Exercise.Epley_Maneuver_Right_Ear to 3)),
}
