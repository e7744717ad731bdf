/*
 * Declares the single Retrofit login call, which posts an Auth body and returns AuthInformation.
 */
package app.network

import de.ji.schwabe.tebonin.model.api.Auth
import de.ji.schwabe.tebonin.model.api.AuthInformation
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("login")
    suspend fun login(@Body auth: Auth): Response<AuthInformation>
}
