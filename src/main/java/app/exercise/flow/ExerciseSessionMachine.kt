/*
 * Configures the session graph when invoked with a GraphBuilder. It sets Exercising over the
 * session's exercise states as the start, attaches one definition per state class and registers
 * one transition listener. Each registrar gets the shared trainingResultSaver plus the other
 * collaborators its state needs, so all definitions and the listener hold the same saver instance.
 */
package app.exercise.flow

import app.exercise3.ExerciseSession
import app.repository.ExerciseProgressRepository
import app.repository.RepetitionsBoxHolder
import app.store.AppSettings
import com.tinder.StateMachine

/**
 * Builds the exercise session state graph. It starts in [SessionState.Exercising], registers
 * one definition for every [SessionState] type and adds the transition listener.
 */
class ExerciseSessionMachine(
    val context: ExerciseSession,
    val trainingResultSaver: TrainingResultSaver,
    val repetitionsBoxHolder: RepetitionsBoxHolder,
    val appSettings: AppSettings,
    val exerciseProgressRepository: ExerciseProgressRepository,
    val exerciseRepos: ExerciseRepos,
) :
    (StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>) -> Unit {
    override fun invoke(e: StateMachine.GraphBuilder<SessionState, ExerciseEvent, SessionOutcome>) {
        // The builder needs an initial state before the graph can be built; this one wraps the
        // list held by context.
        e.initialState(SessionState.Exercising(context.exerciseStates))
        // Matcher.any matches every instance of the given class, so each definition covers all
        // values of one state type; Aborted and Terminated share EmptyStateInit.
        e.state(StateMachine.Matcher.any(SessionState.Aborted::class.java), EmptyStateInit)
        e.state(StateMachine.Matcher.any(SessionState.Terminated::class.java), EmptyStateInit)
        e.state(StateMachine.Matcher.any(SessionState.Loaded::class.java), FlowRegistrar(trainingResultSaver))
        e.state(StateMachine.Matcher.any(SessionState.Finished::class.java), ExerciseRegistrar(trainingResultSaver))
        e.state(
            StateMachine.Matcher.any(SessionState.Paused::class.java),
            ExerciseRouteRegistrar(trainingResultSaver, repetitionsBoxHolder)
        )
        e.state(StateMachine.Matcher.any(SessionState.Idle::class.java), ExerciseStateRegistrar(trainingResultSaver))
        e.state(StateMachine.Matcher.any(SessionState.Started::class.java), SessionRegistrar(trainingResultSaver))
        e.state(
            StateMachine.Matcher.any(SessionState.Completed::class.java),
            TimerRegistrar(trainingResultSaver, appSettings)
        )
        e.state(
            StateMachine.Matcher.any(SessionState.Continued::class.java),
            ExerciseFlowRegistrar(trainingResultSaver, exerciseProgressRepository, context)
        )
        // The initial Exercising state gets its handlers from SessionGraphBuilder.
        e.state(StateMachine.Matcher.any(SessionState.Exercising::class.java), SessionGraphBuilder(trainingResultSaver))
        // transition listener
        e.onTransition(StartExerciseHandler(trainingResultSaver, exerciseRepos, appSettings, context))
    }
}
