/*
 * Describes one exercise step; remainingTimeInMs starts at the full duration and is the only field
 * that can change.
 */
package app.exercise

import app.common.NoOpAction
import de.ji.schwabe.tebonin.model.Playlist

internal data class ExerciseStep(
    val exerciseStepType: Int,
    val durationInMs: Long,
    var remainingTimeInMs: Long = durationInMs,
    val playlist: Playlist,
    val onStepDone: () -> Unit = NoOpAction,
)
