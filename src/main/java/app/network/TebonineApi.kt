/*
 * Describes the Retrofit endpoints for media downloads, version checks and uploads of user data,
 * all as suspend functions returning Retrofit Responses. The paths are relative, so they resolve
 * against the base URL of whichever Retrofit instance creates this interface. Endpoints typed
 * Response<Unit> expose no body, so their outcome lies only in the status code and headers.
 */
package app.network

import de.ji.schwabe.tebonin.model.api.DownloadInformation
import de.ji.schwabe.tebonin.model.api.ExerciseProgressData
import de.ji.schwabe.tebonin.model.api.UserActivityApiModel
import de.ji.schwabe.tebonin.model.api.UserDiagnosis
import de.ji.schwabe.tebonin.model.api.UserInformation
import de.ji.schwabe.tebonin.model.api.VertigoSeverityRating
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TebonineApi {
    @GET("uploads/videos/{fileName}")
    suspend fun downloadVideo(@Path("fileName") fileName: String): Response<DownloadInformation>

    /**
     * Retrofit URL-encodes both path values, so a language or file name that contains a slash
     * becomes one escaped segment, not a subfolder.
     */
    @GET("uploads/audios/{language}/{fileName}")
    suspend fun downloadAudio(@Path("language") language: String,
                              @Path("fileName") fileName: String): Response<DownloadInformation>

    @POST("diagnoses")
    suspend fun postDiagnosis(@Body body: UserDiagnosis): Response<Unit>

    @GET("version_support_check")
    suspend fun checkVersionSupport(@Query("platform") platform: String,
                                    @Query("country") country: String,
                                    @Query("version") version: String): Response<Unit>

    @POST("activities")
    suspend fun postActivity(@Body body: UserActivityApiModel): Response<Unit>

    @POST("exercise_progresses")
    suspend fun postExerciseProgress(@Body exerciseProgress: ExerciseProgressData): Response<Unit>

    @POST("vertigo_scores")
    suspend fun postVertigoScore(@Body vertigoSeverityRating: VertigoSeverityRating): Response<Unit>

    /**
     * Takes the same three query parameters as checkVersionSupport, which are sent as platform,
     * country and version in the query string.
     */
    @GET("active")
    suspend fun getActive(@Query("platform") platform: String,
                          @Query("country") country: String,
                          @Query("version") version: String): Response<Unit>


    @PUT("me")
    suspend fun putMe(@Body userInformation: UserInformation): Response<Unit>
}
