/*
 * ObjectBox entity for a start and an end Date. Both default to the moment of creation.
 */
package de.ji.schwabe.tebonin.model

import androidx.annotation.Keep
import io.objectbox.annotation.Entity
import java.util.Calendar
import java.util.Date

@Entity
@Keep
data class UserActivity(
    var id: Long = 0,
    val start: Date = Calendar.getInstance().time,
    val end: Date = Calendar.getInstance().time
)
