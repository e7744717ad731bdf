/*
 * Stores a user's gender, age group and privacy-policy consent as an ObjectBox entity keyed by id.
 * It also packs the object into a Parcel field by field, in the same order that the companion's
 * creator reads them back.
 */
package de.ji.schwabe.tebonin.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Keep
@Entity
data class UserData(
        @Id
        var id: Long = 0,
        var gender: Gender = Gender.FEMALE,
        var age: Age = Age.ABOVE_80,
        var didAcceptPrivacyPolicy: Boolean = true,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserData> = UserDataCreator()

        private class UserDataCreator : Parcelable.Creator<UserData> {
            override fun createFromParcel(parcel: Parcel): UserData {
                return UserData(
                        parcel.readLong(),
                        Gender.valueOf(parcel.readString()!!),
                        Age.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<UserData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Enums are written by name and the boolean as 1 or 0; createFromParcel must mirror this order
     * and encoding.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(gender.name)
        out.writeString(age.name)
        out.writeInt(if (didAcceptPrivacyPolicy) 1 else 0)
    }
}
