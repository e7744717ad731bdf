/*
 * Deletes any pending unsent Crashlytics reports instead of sending them; failures are only
 * logged.
 */
package app.main

import app.logging.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.tasks.await

internal suspend fun FirebaseCrashlytics.crashReportCheckCoroutine() {
    try {
        // await suspends until the task finishes and rethrows its failure into the catch below.
        val unsentReportsExist = checkForUnsentReports().await()

        if (unsentReportsExist) {
            deleteUnsentReports()
        }
    } catch (e: Exception) {
        Logger.error("While trying to check for unseen Crashlytics reports!")
    }
}
