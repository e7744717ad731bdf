/*
 * Uploads one severity record and then stores a copy marked as uploaded; if the upload throws, the
 * put is skipped and the exception is only logged.
 */
package app.repository

import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import app.logging.Logger

class SaveVertigoSeverityRecordJob(val repository: VertigoSeverityRepository, val record: VertigoSeverityRecord) {



    suspend fun run() {
        try {
            repository.networkRepository.uploadVertigoSeverityRecord(record)
            repository.box.put(record.copy(wasUploaded = true))
        } catch (e: Exception) {
            Logger.error(e)
        }
    }
}
