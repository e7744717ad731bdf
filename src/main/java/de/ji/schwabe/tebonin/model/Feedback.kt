/*
 * Yes/no answer choices, each with a display string resource and a numeric id.
 */
package de.ji.schwabe.tebonin.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.infoteam.schwindelAppSK.R
import identity.HasId

@Keep
enum class Feedback(
    @StringRes
    val stringRes: Int,
    override val id: Int
) :
    HasId {
    YES(R.string.feedback_yes_answer, 1),
    NO(R.string.feedback_no_answer, 2)

}
