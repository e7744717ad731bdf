/*
 * Implements NetworkRepository on top of TebonineApi, turning app models into API request models
 * and dates into strings. Download and maintenance calls hand the API response straight back.
 * Upload calls drop whatever the API returns. The lock check reduces the response to a status-code
 * decision, and user data is completed with the country held by the session.
 */
package app.repository

import app.client.ClientInfo
import app.common.isoFormatter as apiDateFormat
import app.network.TebonineApi
import app.session.Session
import de.ji.schwabe.tebonin.model.UserActivity
import de.ji.schwabe.tebonin.model.UserData
import de.ji.schwabe.tebonin.model.api.DownloadInformation
import de.ji.schwabe.tebonin.model.api.ExerciseProgressData
import de.ji.schwabe.tebonin.model.api.UserActivityApiModel
import de.ji.schwabe.tebonin.model.api.UserDiagnosis
import de.ji.schwabe.tebonin.model.api.UserInformation
import de.ji.schwabe.tebonin.model.api.VertigoSeverityRating
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Response

internal class NetworkRepositoryImpl(
    private val api: TebonineApi,
    private val session: Session
): NetworkRepository {

    /**
     * Day-only pattern with ASCII digits whatever the device's locale, used for exercise progress.
     */
    private val exerciseProgressDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override suspend fun getVideoDownloadInformation(url: String): Response<DownloadInformation> {
        return api.downloadVideo(url)
    }

    override suspend fun getAudioDownloadInformation(
        languageCode: String,
        url: String
    ): Response<DownloadInformation> {
        return api.downloadAudio(languageCode, url)
    }

    override suspend fun uploadDiagnosis(diagnosis: UserDiagnosis): Unit {
        // Whatever postDiagnosis returns is discarded, so the caller sees only exceptions, not the
        // response status.
        api.postDiagnosis(diagnosis)
        return Unit
    }

    override suspend fun uploadProgressData(
        lastActivity: Date,
        maxStage: Int
    ): Unit {
        // SimpleDateFormat uses the default time zone, so the sent date is the local calendar day
        // of lastActivity.
        val stringDate = exerciseProgressDateFormat.format(lastActivity)
        api.postExerciseProgress(
            ExerciseProgressData(
                date = stringDate,
                progress = maxStage
            )
        )
        return Unit
    }

    override suspend fun checkMaintenance(clientInfo: ClientInfo): Response<Unit> {
        // Client variant, version and app are passed in that order, and the response comes back
        // unchanged.
        return api.checkVersionSupport(clientInfo.appVariant, clientInfo.appVersion, clientInfo.app)
    }

    override suspend fun uploadVertigoSeverityRecord(vertigoScore: VertigoSeverityRecord): Unit {
        api.postVertigoScore(VertigoSeverityRating(vertigoScore.severityLevel))
        return Unit
    }

    override suspend fun shouldAppBeLocked(clientInfo: ClientInfo): Boolean {
        val res = api.getActive(clientInfo.appVariant, clientInfo.appVersion, clientInfo.app)
        // Only status 423 locks the app; 200, 400, 404 and every other code give false. Exceptions
        // from the call itself are not caught here.
        return when(res.code()) {
            200 -> false
            400 -> false
            404 -> false
            423 -> true
            else -> false
        }

    }

    override suspend fun uploadUserActivity(activity: UserActivity): Response<Unit> {
        return api.postActivity(
            UserActivityApiModel(
                apiDateFormat.format(activity.start),
                apiDateFormat.format(activity.end)
            )
        )
    }

    override suspend fun uploadUserData(
        userData: UserData,
        token: String
    ): Unit {
        // The country comes from the session, not from userData.
        val data = UserInformation(
            deviceId = token,
            age = userData.age.apiString,
            gender = userData.gender.apiString,
            country = session.country
        )
        api.putMe(data)
        return Unit
    }

}
