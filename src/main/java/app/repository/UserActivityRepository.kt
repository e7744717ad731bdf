/*
 * Holds the user activity box and defines no operations of its own.
 */
package app.repository

import io.objectbox.Box
import de.ji.schwabe.tebonin.model.UserActivity

class UserActivityRepository(
    val userActivityBox: Box<UserActivity>
) {
}
