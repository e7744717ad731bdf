package app.container

import app.exercise.flow.SessionState
import exercise.ExerciseViewModel

/**
 * The pause screen binds nothing from the session, so rendering changes nothing.
 */
class ContainerModel : ExerciseViewModel() {

    override fun render(exerciseSessionState: SessionState) {}
}
