/*
 * Completion questions, each with a text resource and the step that follows; all default to Done.
 */
package app.exercise3

import androidx.annotation.StringRes
import com.infoteam.schwindelAppSK.R

enum class ExerciseQuestion(@StringRes val textRes: Int, val afterAction: AfterExercise = AfterExercise.Done) {
  THUMB_CLEARLY_VISIBLE(R.string.completion_question_thumb_clearly_visible),
  SOLID_STAND(R.string.completion_question_solid_stand),
  EASY_TROW(R.string.completion_question_easy_throw),
  SURE_WALK(R.string.completion_question_sure_walk),
  /**
   * Only this question leads to AfterRepetition(1) instead of Done.
   */
  ROTARY_VERTIGO(R.string.question_rotary, afterAction = AfterExercise.AfterRepetition(1)),
}
