/*
 * Wraps each successful response that has a body in a ProgressResponseBody, so reading it reports
 * download progress through a DownloadProgressHandler into the given channel. Failed or bodiless
 * responses pass through unchanged.
 */
package app.download2

import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Interceptor
import okhttp3.Response

class CallbackInterceptor(
    val retryPolicy: RetryPolicy,
    val continuation: ProducerScope<DownloadState>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // proceed runs the rest of the chain, so the wrapped body is the one that the caller of
        // the call reads.
        val response = chain.proceed(chain.request())
        return when {
            // Wrap the body so that download progress reaches the channel
            response.isSuccessful -> response.body?.let {
                response.newBuilder()
                    .body(ProgressResponseBody(it, DownloadProgressHandler(continuation)))
                    .build()
            } ?: response
            else -> response
        }
    }
}
