/*
 * Starts one upload job per record concurrently in the given scope and suspends until all finish;
 * each job catches its own exceptions, so one failure does not cancel the rest.
 */
package app.repository

import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SaveVertigoSeverityRecordsJob(val records: List<VertigoSeverityRecord>, val repository: VertigoSeverityRepository) {


    suspend fun save(scope: CoroutineScope) = records.map { severityRecord ->
        scope.async { SaveVertigoSeverityRecordJob(repository, severityRecord).run() }
    }.awaitAll()
}
