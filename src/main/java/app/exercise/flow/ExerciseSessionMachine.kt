package app.exercise.flow

import app.exercise3.ExerciseSession
import app.repository.ExerciseProgressRepository
import app.repository.RepetitionsBoxHolder
import app.store.AppSettings

/**
 * Builds the exercise session state graph. It starts in [SessionState.Exercising], registers
 * one definition for every [SessionState] type and adds the transition listener.
 */
class ExerciseSessionMachine(
    val context: ExerciseSession,
    val trainingResultSaver: TrainingResultSaverImpl,
    val repetitionsBoxHolder: RepetitionsBoxHolder,
    val appSettings: AppSettings,
    val exerciseProgressRepository: ExerciseProgressRepository,
    val exerciseRepos: ExerciseReposImpl,
) :
    (g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>) -> Unit {
    override fun invoke(e: g8.a_2.b_2<SessionState, ExerciseEvent, SessionOutcome>) {
        // The session opens in Exercising over the exercise states already held by context, before
        // any definition is registered.
        e.a = SessionState.Exercising(context.exerciseStates)
        // Each SessionState class gets exactly one definition, so a new state type needs its own
        // line here. Aborted and Terminated take no dependencies. Every other definition shares
        // trainingResultSaver.
        e.a(g8.a_2.c_2(SessionState.Aborted::class.java, null), AbortedStateDefinition)
        e.a(g8.a_2.c_2(SessionState.Terminated::class.java, null), TerminatedStateDefinition)
        e.a(g8.a_2.c_2(SessionState.Loaded::class.java, null), LoadedStateDefinition(trainingResultSaver))
        e.a(g8.a_2.c_2(SessionState.Finished::class.java, null), FinishedStateDefinition(trainingResultSaver))
        e.a(
            g8.a_2.c_2(SessionState.Paused::class.java, null),
            PausedStateDefinition(trainingResultSaver, repetitionsBoxHolder)
        )
        e.a(g8.a_2.c_2(SessionState.Idle::class.java, null), IdleStateDefinition(trainingResultSaver))
        e.a(g8.a_2.c_2(SessionState.Started::class.java, null), StartedStateDefinition(trainingResultSaver))
        e.a(
            g8.a_2.c_2(SessionState.Completed::class.java, null),
            CompletedStateDefinition(trainingResultSaver, appSettings)
        )
        e.a(
            g8.a_2.c_2(SessionState.Continued::class.java, null),
            ContinuedStateDefinition(trainingResultSaver, exerciseProgressRepository, context)
        )
        e.a(g8.a_2.c_2(SessionState.Exercising::class.java, null), ExercisingStateDefinition(trainingResultSaver))
        // transition listener
        e.c.add(StartExerciseHandler(trainingResultSaver, exerciseRepos, appSettings, context))
    }
}
