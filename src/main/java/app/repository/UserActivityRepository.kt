package app.repository

import database.ModelSource
import de.ji.schwabe.tebonin.model.UserActivity

/**
 * Only holds the user activity box; it adds no queries of its own.
 */
class UserActivityRepository(
    val userActivityBox: ModelSource<UserActivity>
) {
}
