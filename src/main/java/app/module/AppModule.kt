package app.module

import app.network.AuthAuthenticator
import app.network.TebonineApi
import app.network.TokenInterceptor
import app.repository.NetworkRepository
import app.repository.NetworkRepositoryImpl
import app.session.Session
import com.infoteam.schwindelAppSK.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the backend client: OkHttp with the token header, the login on 401 and logging, then
 * Retrofit with Gson on the one base URL setting, then the API and its repository.
 */
class AppModule {

    fun provideOkHttpClient(
        tokenInterceptor: TokenInterceptor,
        authAuthenticator: AuthAuthenticator
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(tokenInterceptor)
        .authenticator(authAuthenticator)
        .addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        })
        .build()

    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun provideTebonineApi(retrofit: Retrofit): TebonineApi = retrofit.create(TebonineApi::class.java)

    fun provideNetworkRepository(api: TebonineApi, session: Session): NetworkRepository =
        NetworkRepositoryImpl(api, session)

    companion object {
        /**
         * The one base URL setting, shared by the API and the login call. The system property
         * "tebonin.api.baseUrl" (or the environment variable TEBONIN_API_BASE_URL) points the app
         * elsewhere, e.g. at the stand-in server on this machine ("http://127.0.0.1:8089/").
         */
        @JvmStatic
        val baseUrl: String
            get() = System.getProperty("tebonin.api.baseUrl") ?: System.getenv("TEBONIN_API_BASE_URL")
                ?: BuildConfig.API_BASE_URL
    }
}
