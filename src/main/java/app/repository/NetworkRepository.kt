/*
 * Declares the suspend backend calls the app makes: uploads of diagnosis, progress, severity
 * ratings, activity and user data, lookups of video and audio download information, and
 * maintenance and lock checks.
 */
package app.repository

import app.client.ClientInfo
import de.ji.schwabe.tebonin.model.UserActivity
import de.ji.schwabe.tebonin.model.UserData
import de.ji.schwabe.tebonin.model.api.DownloadInformation
import de.ji.schwabe.tebonin.model.api.UserDiagnosis
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import java.util.Date
import retrofit2.Response

/**
 * Backend calls. Methods returning Unit hand no response back; the Response ones return the response
 * wrapper to the caller.
 */
interface NetworkRepository {
    suspend fun uploadDiagnosis(diagnosis: UserDiagnosis): Unit
    suspend fun uploadProgressData(lastActivity: Date, maxStage: Int): Unit
    suspend fun getVideoDownloadInformation(url: String): Response<DownloadInformation>
    suspend fun getAudioDownloadInformation(languageCode: String, url: String): Response<DownloadInformation>
    suspend fun checkMaintenance(clientInfo: ClientInfo): Response<Unit>
    suspend fun uploadVertigoSeverityRecord(vertigoScore: VertigoSeverityRecord): Unit
    /**
     * Unlike checkMaintenance, this gives a plain flag; NetworkRepositoryImpl derives it from the
     * response status code.
     */
    suspend fun shouldAppBeLocked(clientInfo: ClientInfo): Boolean
    suspend fun uploadUserActivity(activity: UserActivity): Response<Unit>
    suspend fun uploadUserData(
        userData: UserData,
        token: String,
    ): Unit
}
