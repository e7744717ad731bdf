/*
 * Adds the stored access token as the Authorization header when a token is stored. It reads
 * AppSettings again for each request, so a token saved by AuthAuthenticator applies to the next
 * call.
 */
package app.network

import app.store.AppSettings
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor(private val flagStore: AppSettings) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = flagStore.getAccessToken()
        val originalRequest = chain.request()

        val requestBuilder = originalRequest.newBuilder()
        if (accessToken.isNotEmpty()) {
            requestBuilder.addHeader("Authorization", accessToken)
        }
        val interceptedRequest = requestBuilder.build()
        return chain.proceed(interceptedRequest)
    }
}
