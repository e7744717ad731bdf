/*
 * Drives an exercise session through a Tinder state machine built from the stored session, and
 * turns each state change into navigation, dialog or value posts. The constructor reads the
 * first-flow flag once, builds the machine and, during onboarding, sends Begin at once. Every
 * event goes through onStateChanged, which picks a destination from the state the machine lands
 * in. It uses one mapping for onboarding and another otherwise. Flow endings go through
 * navigateAfterCompletion, which chooses between the ad screen and the overview.
 */
package app.di2

import android.os.Bundle
import androidx.navigation.navOptions
import app.common.ButtonAction
import app.exercise.flow.ExerciseEvent
import app.exercise.flow.ExerciseRepos
import app.exercise.flow.ExerciseSessionMachine
import app.exercise.flow.SessionOutcome
import app.exercise.flow.SessionState
import app.exercise.flow.TrainingResultSaver
import app.intent.IntentViewModel
import app.repository.ExerciseProgressRepository
import app.repository.ExerciseSessionManager
import app.repository.RepetitionsBoxHolder
import app.repository.TrainingResultRepository
import app.resources.ResourceProvider
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R
import app.helper.MultilingualCountriesHelper
import com.tinder.StateMachine

class ExerciseFlowFragment(
  exerciseStateMachineFactory: TrainingResultSaver,
  val exerciseSetRepository: ExerciseSessionManager,
  trainingResultRepository: TrainingResultRepository,
  val resourceProvider: ResourceProvider,
  val flagStore: AppSettings,
  exerciseProgressRepository: ExerciseProgressRepository,
  exerciseInstructionsRepetitionsRepository: RepetitionsBoxHolder,
  val multilingualCountriesHelper: MultilingualCountriesHelper,
) : IntentViewModel() {

  /**
   * Read once at construction; setting the flag later in onStateChanged does not change it, so the
   * whole session keeps the onboarding mapping.
   */
  val showOnboarding = !flagStore.didCompleteFirstExerciseFlow()

  val stateMachine: StateMachine<SessionState, ExerciseEvent, SessionOutcome> = run {
    // requireNotNull throws IllegalArgumentException when no session is stored, so this view model
    // cannot be built without one.
    val session = requireNotNull(exerciseSetRepository.loadSession())
    StateMachine.create(
      ExerciseSessionMachine(
        context = session,
        exerciseRepos = ExerciseRepos(
          trainingResultRepository = trainingResultRepository,
          exerciseSetRepository = exerciseSetRepository,
        ),
        trainingResultSaver = exerciseStateMachineFactory,
        repetitionsBoxHolder =
        exerciseInstructionsRepetitionsRepository,
        exerciseProgressRepository = exerciseProgressRepository,
        appSettings = flagStore,
      )
    )
  }

  /**
   * Runs after the property initializers above, so stateMachine already exists when Begin is sent.
   */
  init {
    if (showOnboarding) {
      onStateChanged(ExerciseEvent.Begin)
    }
  }

  fun navigateAfterCompletion(allowAd: Boolean) {
    val fullyCompletedResult = true
    val showInterstitial = multilingualCountriesHelper.shouldShowInterstitial()

    // The ad shows only when the caller allows it and the helper agrees; otherwise the overview
    // gets DID_COMPLETE_EXERCISE true, even after a terminated session.
    if (allowAd && showInterstitial) {
      postNavigate(R.id.adFragment, popUpCurrentDestination = true)
    } else {
      val bundle = Bundle().apply {
        putBoolean("DID_COMPLETE_EXERCISE", fullyCompletedResult)
      }
      postNavigate(R.id.overviewFragment, bundle = bundle, popUpCurrentDestination = true)
    }
  }

  fun onStateChanged(event: ExerciseEvent) {
    // newState holds the state before the transition and oldState the machine's state after it, so
    // the mapping below works on the post-transition state.
    val newState = stateMachine.transition(event).fromState
    val oldState = stateMachine.state

    // During onboarding, set the flag once the flow is aborted or exercising
    if (showOnboarding && (oldState is SessionState.Aborted || oldState is SessionState.Exercising)) {
      flagStore.setDidCompleteFirstExerciseFlow(true)
    }
    // Checked on the pre-transition state, this navigation comes in addition to any destination
    // chosen below.
    if (newState is SessionState.Exercising) {
      postNavigate(R.id.exercise_flow)
    }

    // True only when the machine was in Continued and stays there, for example a second Continued
    // update; then nothing is posted.
    val didUpdateContinuedState =
      newState.javaClass == oldState.javaClass && oldState is SessionState.Continued

    if (didUpdateContinuedState) return
    // Changes within the `Continued` state stay on the current screen.

    if (oldState is SessionState.Terminated) {
      postDialog(
        title = null,
        msg = resourceProvider.getString(oldState.terminationReason.messageRes),
        positive = ButtonAction(resourceProvider.getString(R.string.ok)) {
          navigateAfterCompletion(false)
        },
      )
    } else {
      val destinationId =
        if (showOnboarding) {
          // Onboarding falls back to the onboarding overview for Loaded, Exercising and Aborted.
          when (oldState) {
            is SessionState.Idle -> R.id.ExercisePreparationFragment
            is SessionState.Paused -> R.id.InstructionFragment
            is SessionState.Started -> R.id.ExerciseWarningFragment
            is SessionState.Continued -> R.id.PerformExerciseFragment
            is SessionState.Completed -> R.id.ExerciseQuestionFragment
            is SessionState.Finished -> R.id.ExerciseFinishedFragment
            else -> R.id.exerciseOverviewOnboardingFragment
          }
        } else {
          // -1 marks the states that end the flow; Terminated is handled above, so only Aborted
          // reaches it here.
          when (oldState) {
            is SessionState.Loaded -> R.id.VertigoSeverityFragmentBeforeExercise
            is SessionState.Exercising -> R.id.ExerciseOverviewFragment
            is SessionState.Paused -> R.id.InstructionFragment
            is SessionState.Continued -> R.id.PerformExerciseFragment
            is SessionState.Completed -> R.id.ExerciseQuestionFragment
            is SessionState.Finished -> R.id.ExerciseFinishedFragment
            is SessionState.Idle -> R.id.ExercisePreparationFragment
            is SessionState.Started -> R.id.ExerciseWarningFragment
            is SessionState.Terminated, is SessionState.Aborted -> -1
          }
        }

      if (destinationId == R.id.exerciseOverviewOnboardingFragment) {
        postNavigate(destinationId = destinationId, popUpCurrentDestination = true)
      } else if (destinationId == R.id.ExerciseOverviewFragment) {
        // The exercise overview is posted as a value instead of being navigated to.
        postValue(destinationId)
      } else if (destinationId != -1) {
        // Pops the back stack up to and including exercise_flow, so back does not return to
        // earlier steps.
        val navOptions = navOptions {
          popUpTo(R.id.exercise_flow) {
            inclusive = true
          }
        }
        postNavigate(
          destinationId = destinationId,
          navOptions = navOptions,
        )
      } else {
        // Example: without onboarding, Abort leads to Aborted, destinationId -1 and
        // navigateAfterCompletion(true), so the ad may show.
        navigateAfterCompletion(oldState is SessionState.Aborted)
      }
    }
  }

  /**
   * Sends Resume first, then branches on the resulting state; returns true on every path.
   */
  override fun isInterceptingBack(): Boolean {
    stateMachine.transition(ExerciseEvent.Resume)
    if (showOnboarding) {
      flagStore.setWasFirstTrainingOnboardingShown(false)
      postValue(R.id.ExerciseOnboardingFragment)
    } else if (stateMachine.state is SessionState.Exercising) {
      postEnabled()
    } else {
      postValue(R.id.exercise_flow)
    }
    return true
  }

  fun startExerciseIfAvailable() {
    // A missing session counts as not stale, so nothing happens; a stale one is aborted through
    // onStateChanged like any other event.
    val stale = exerciseSetRepository.currentSession?.isStale() ?: false
    if (stale) {
      onStateChanged(ExerciseEvent.Abort)
    }
  }
}
