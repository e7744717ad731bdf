package app.logging

import ff.f

/**
 * Forwards every exercise log message unchanged; nothing is filtered here.
 */
class MessageLogger : ExerciseContext.Logger {
    override fun logMessage(message: String) {
        f.a.k(4, message, null)
    }
}
