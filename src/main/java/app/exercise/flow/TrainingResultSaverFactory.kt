package app.exercise.flow

import javax.inject.Provider

/**
 * Builds a new [TrainingResultSaver] on each get(); the saver takes no dependencies.
 */
object TrainingResultSaverFactory : Provider<TrainingResultSaver> {
    override fun get() = TrainingResultSaver()
}
