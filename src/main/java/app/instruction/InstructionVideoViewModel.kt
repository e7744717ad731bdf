/*
 * Drives the instruction video screen by delegating playback to the injected player controller and
 * reacting to rendered session states. Each render loads that exercise's two videos, stores its
 * state, and restarts a skip-button flow that keeps the view's controls in step. When the player
 * reaches its ended state the view model sends a skip event. Back presses while the video shows
 * bring back the instructions instead of leaving.
 */
package app.instruction

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.common.toFlow
import app.exercise.flow.ExerciseEvent
import app.exercise.flow.SessionState
import app.exoplayer.PlayerController
import app.intent.FinishAction
import app.oneshot.OneShotEvent
import app.repository.RepetitionsBoxHolder
import app.repository.SkipButtonFlow
import app.resources.ResourceProvider
import app.store.AppSettings
import com.google.android.exoplayer2.Player
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitionsEntityInfo
import de.ji.schwabe.tebonin.model.exercise.ExerciseState
import exercise.IntentViewModel
import io.objectbox.kotlin.query
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InstructionVideoViewModel(
    val flagStore: AppSettings,
    private val exoPlayerFunctionality: PlayerController,
    exerciseInstructionsRepetitionsRepository: RepetitionsBoxHolder,
    resourceProvider: ResourceProvider
) : IntentViewModel<VideoInstructionView>(),
    PlayerController by exoPlayerFunctionality {

    val exerciseState = ObservableField<ExerciseState>()
    val instructionsShown = ObservableBoolean(true)
    private val repetitionsRepository: RepetitionsBoxHolder = exerciseInstructionsRepetitionsRepository
    val isTablet = resourceProvider.getBoolean2(R.bool.is_tablet)
    /**
     * Holds the collection started by the latest render so that the next render can cancel it.
     */
    private var skipButtonJob: Job? = null

    init {
        withIntentHandler {
            showPlayer(exoPlayer)
        }
        // Runs for the view model's lifetime, and each STATE_ENDED value sends one skip intent.
        viewModelScope.launch {
            stateFlow.collect {
                // The end of the video makes the session skip the current exercise.
                if (it == Player.STATE_ENDED) {
                    sendIntent(ExerciseEvent.Skip)
                }
            }
        }
    }


    /**
     * Releases the wrapped player controller and drops the callbacks value.
     */
    override fun onCleared() {
        exoPlayerFunctionality.release()
        callbacks.value = null
    }

    /**
     * Always reports the back press as handled. If the video is showing, the press brings back the
     * instructions, pauses any playback and hides the video.
     */
    override fun isInterceptingBack(): Boolean {
        if (instructionsShown.get()) {
            super.isInterceptingBack()
        } else {
            instructionsShown.set(true)
            if (exoPlayer.isPlaying) exoPlayerFunctionality.pause()
            withIntentHandler { setVideoVisible(false) }
        }
        return true
    }

    override fun render(exerciseSessionState: SessionState) {
        val exerciseState = exerciseSessionState.currentState
        exoPlayerFunctionality.setPlaylist(
            exerciseState.exercise.firstVideo,
            exerciseState.exercise.secondVideo
        )
        // Sets the observable only when the state differs, so an equal state triggers no change
        // notification.
        if (exerciseState != this.exerciseState.get()) {
            this.exerciseState.set(exerciseState)
        }
        // Each render replaces the previous collection with a new one in viewModelScope.
        skipButtonJob?.cancel()
        // The query filters by the id of the state just stored above, which is why the non-null
        // assertion holds. Each emitted value enables or disables the controls.
        skipButtonJob = viewModelScope.launch {
            SkipButtonFlow(
                repetitionsRepository.exerciseInstructionRepetitionsBox.query {
                    equal(
                        ExerciseInstructionRepetitionsEntityInfo.exerciseId,
                        this@InstructionVideoViewModel.exerciseState.get()!!.exercise.id.toLong()
                    )
                }.toFlow()
            ).collect {
                withIntentHandler { setControlsEnabled(it) }
            }
        }
        // Posts a one-shot FinishAction after every render.
        commands.post(OneShotEvent(FinishAction))
    }

}
