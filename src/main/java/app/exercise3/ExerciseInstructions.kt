/*
 * Instruction steps as a string-array resource, plus raw-resource image ids.
 */
package app.exercise3

import androidx.annotation.ArrayRes
import androidx.annotation.RawRes

data class ExerciseInstructions(
  @ArrayRes val instructionsArrayRes: Int,
  @RawRes val imageRes: List<Int>
)
