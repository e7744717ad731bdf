/*
 * Uploads daily exercise progress for days before today, then removes each uploaded entry from the
 * local box. Stored entries are sent with their progress. Days since the last uploaded date that
 * have no entry are sent as 0. All uploads run concurrently on the caller's scope, and the latest
 * day sent is then saved to AppSettings.
 */
package app.repository

import app.common.isSameDay
import app.common.setStartOfDay
import app.logging.Logger
import app.store.AppSettings
import de.ji.schwabe.tebonin.model.api.ExerciseProgress
import io.objectbox.Box
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.Calendar
import java.util.Date

class ExerciseProgressRepository(
    val exerciseProgressBox: Box<ExerciseProgress>,
    val diagnosisRepository: DiagnosisRepository,
    private val networkRepository: NetworkRepository,
    private val flagStore: AppSettings
) {
    /**
     * Uploads past days: stored entries with their progress, and gap days with 0. Any exception is
     * logged rather than rethrown.
     */
    suspend fun sendProgressData(scope: CoroutineScope) {
        try {
            // Entries dated the same day as now are excluded, so today's progress stays local.
            val now = Calendar.getInstance().apply { setStartOfDay(this) }.time
            // Keyed by date: if two entries share an identical Date, only the last one is uploaded
            // and removed.
            val entriesToDelete =
                exerciseProgressBox.all
                    .filterNot { it.date.isSameDay(now) }
                    .associateBy { it.date }
            val daysWithoutData = mutableListOf<Date>()
            val lastUploadedDate = flagStore.getLastUploadedDate()
            // With no stored last date, no zero-progress days are sent, only stored entries.
            if (lastUploadedDate != null) {
                Calendar.getInstance()
                    .apply {
                        time = lastUploadedDate
                        // The walk starts the day after the last upload, e.g. last day 3 and now
                        // day 6 visits days 4 and 5.
                        add(Calendar.DAY_OF_MONTH, 1)
                    }
                    .also { date ->
                        while (date.time < now) {
                            // Matching needs an exactly equal Date, not merely the same calendar
                            // day.
                            if (!entriesToDelete.containsKey(date.time)) {
                                daysWithoutData.add(date.time)
                            }
                            date.add(Calendar.DAY_OF_MONTH, 1)
                        }
                    }
            }
            val networkFlags = daysWithoutData.map { date ->
                scope.async {
                    networkRepository.uploadProgressData(date, 0)
                }
            }
            val networkActions = entriesToDelete.values
                .map { value ->
                    scope.async {
                        networkRepository.uploadProgressData(
                            value.date,
                            value.progress
                        )
                        // remove(value) runs only after that entry's upload returns without throwing.
                        exerciseProgressBox.remove(value)
                    }
                }
            (networkFlags + networkActions).awaitAll()
            // With nothing sent, sorted().last() throws NoSuchElementException, which the catch
            // logs, leaving the stored date unchanged.
            flagStore.setLastUploadedDate(
                (daysWithoutData + entriesToDelete.keys).sorted().last()
            )
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }
}
