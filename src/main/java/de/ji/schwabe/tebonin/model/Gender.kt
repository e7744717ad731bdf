/*
 * Gender choices with a display string resource and a numeric id. apiString gives a fixed
 * lowercase label, for example FEMALE yields "female".
 */
package de.ji.schwabe.tebonin.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.infoteam.schwindelAppSK.R
import identity.HasId

@Keep
enum class Gender(
    @StringRes
    val stringRes: Int,
    override val id: Int
) : HasId {
    FEMALE(R.string.gender_female, 1),
    MALE(R.string.gender_male, 2);

    val apiString: String
        get() = when(this){
            FEMALE -> "female"
            MALE -> "male"
        }
}
