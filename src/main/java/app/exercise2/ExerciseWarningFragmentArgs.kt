package app.exercise2

import android.os.Bundle

/**
 * Arguments of the exercise warning: whether the warning is shown, false when not given.
 */
data class ExerciseWarningFragmentArgs(val showWarning: Boolean = false) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExerciseWarningFragmentArgs {
            bundle.classLoader = ExerciseWarningFragmentArgs::class.java.classLoader
            return ExerciseWarningFragmentArgs(bundle.getBoolean("showWarning", false))
        }
    }
}
