/*
 * Yes/no answer whose numeric code, 1 or 0, also serves as its HasId id.
 */
package app.exercise3

import androidx.annotation.StringRes
import com.infoteam.schwindelAppSK.R
import identity.HasId

enum class Answer(@StringRes textRes: Int, val code: Int) : HasId {
  YES(R.string.yes, 1),
  NO(R.string.no, 0);

  override val id: Int
    get() = code
}
