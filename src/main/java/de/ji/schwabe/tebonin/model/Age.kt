/*
 * Defines the age brackets offered to the user. Each bracket has a display string resource, a
 * numeric id from HasId and a fixed label.
 */
package de.ji.schwabe.tebonin.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.infoteam.schwindelAppSK.R
import identity.HasId

@Keep
enum class Age(
    @StringRes
    val stringRes: Int,
    override val id: Int
) : HasId {
    BELOW_50(R.string.age_below_50, 1),
    BETWEEN_50_59(R.string.age_50_to_59, 2),
    BETWEEN_60_69(R.string.age_60_to_69, 3),
    BETWEEN_70_79(R.string.age_70_to_79, 4),
    ABOVE_80(R.string.above_80, 5);

    /**
     * apiString is a fixed literal that ignores locale, unlike stringRes. For example,
     * BETWEEN_60_69 yields "60-69".
     */
    val apiString: String
        get() = when(this){
            BELOW_50 -> "< 50"
            BETWEEN_50_59 -> "50-59"
            BETWEEN_60_69 -> "60-69"
            BETWEEN_70_79 -> "70-79"
            ABOVE_80 -> "80+"
        }
}
