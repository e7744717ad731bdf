/*
 * Why training ended, each reason with a message resource and an id equal to its code.
 */
package app.exercise3

import androidx.annotation.StringRes
import com.infoteam.schwindelAppSK.R
import identity.HasId

enum class TerminationReason(val code: Int, @StringRes val messageRes: Int) : HasId {
  NO_IMPROVEMENT(1, R.string.termination_reason_no_improvement),
  TRAINING_SUCCESSFUL(2, R.string.termination_reason_training_successful),
  NOT_ENOUGH_IMPROVEMENT(3, R.string.termination_reason_not_enought_improvemnt);

  override val id: Int
    get() = code
}
