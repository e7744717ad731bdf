package app.repository

import app.client.ClientInfo
import de.ji.schwabe.tebonin.model.UserActivity
import de.ji.schwabe.tebonin.model.UserData
import de.ji.schwabe.tebonin.model.api.DownloadInformation
import de.ji.schwabe.tebonin.model.api.UserDiagnosis
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import java.util.Date
import nf.b0_2

/**
 * Backend calls. Methods returning Unit hand no response back; the b0_2 ones return the response
 * wrapper to the caller.
 */
interface NetworkRepository {
    suspend fun postDiagnosis(diagnosis: UserDiagnosis): Unit
    suspend fun postExerciseProgress(lastActivity: Date, maxStage: Int): Unit
    suspend fun downloadVideo(url: String): b0_2<DownloadInformation>
    suspend fun downloadAudio(url: String, languageCode: String): b0_2<DownloadInformation>
    suspend fun checkVersionSupport(clientInfo: ClientInfo): b0_2<Unit>
    suspend fun postVertigoScore(vertigoScore: VertigoSeverityRecord): Unit
    suspend fun checkAppLocked(clientInfo: ClientInfo): Boolean
    suspend fun postActivity(activity: UserActivity): b0_2<Unit>
    suspend fun uploadUserData(
        userData: UserData,
        token: String,
    ): Unit
}
