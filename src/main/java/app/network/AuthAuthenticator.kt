/*
 * Recovers from a rejected request by logging in again with the stored device id and retrying with
 * the new token. OkHttp passes the failed response to authenticate. The method then posts the
 * login through its own Retrofit client and saves the returned token in AppSettings, where
 * TokenInterceptor reads it for later requests. It returns a copy of the original request that
 * carries that token.
 */
package app.network

import app.module.AppModule
import app.store.AppSettings
import de.ji.schwabe.tebonin.model.api.Auth
import de.ji.schwabe.tebonin.model.api.AuthInformation
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthAuthenticator(private val flagStore: AppSettings) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // This client has only a logging interceptor, so the login call sends no old token and
        // cannot re-enter this authenticator.
        val authenticationRetrofit = Retrofit.Builder()
            .baseUrl(AppModule.baseUrl)
            .client(OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                })
                .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val retrofitAuthApi = authenticationRetrofit.create(AuthApi::class.java)

        var authInformation: AuthInformation? = null

        // The device id logs in; it is created on first use.
        flagStore.ensureUserId()
        // The authenticator runs on OkHttp's thread, so the new token is fetched synchronously
        runBlocking {
            val call = retrofitAuthApi.login(Auth(deviceId = flagStore.getUserId()))
            if (call.isSuccessful) {
                authInformation = call.body()
            }
        }

        return if (!authInformation?.accessToken.isNullOrEmpty()) {
            flagStore.setAccessToken(authInformation!!.accessToken)

            val originalRequest = response.request
            originalRequest.newBuilder()
                .header("Authorization", authInformation!!.accessToken)
                .build()
        } else {
            // Clearing the token stops TokenInterceptor from sending it, and returning null tells
            // OkHttp to give up and return the failed response.
            flagStore.setAccessToken("")
            null
        }
    }
}
