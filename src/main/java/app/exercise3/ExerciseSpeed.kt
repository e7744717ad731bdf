/*
 * Exercise speed label; defined is false only for UNDEFINED.
 */
package app.exercise3

import androidx.annotation.StringRes
import com.infoteam.schwindelAppSK.R

enum class ExerciseSpeed(@StringRes val labelRes: Int, val defined: Boolean) {
  SLOW(R.string.exercise_speed_slow, true),
  FAST(R.string.exercise_speed_fast, true),
  UNDEFINED(R.string.exercise_speed_undefined, false)
}
