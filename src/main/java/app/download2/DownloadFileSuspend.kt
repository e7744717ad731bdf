/*
 * Downloads a URL into a file and reports the outcome through a producer channel. Each call builds
 * its own OkHttp client with a CallbackInterceptor, so progress events reach the channel while the
 * body is copied. On success Finished is sent and the channel is closed. A failed response, a
 * missing body or any exception goes to sendError instead.
 */
package app.download2

import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import app.logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink

suspend fun downloadFileSuspend(
    channel: ProducerScope<DownloadState>,
    url: String,
    client: RetryPolicy,
    destination: File,
) {
    try {
        val request = Request.Builder()
            .url(url)
            .build()

        // readTimeout limits each wait for data, so a long download that keeps receiving data does
        // not fail, and connecting may take a minute.
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(1, TimeUnit.MINUTES)
            .addNetworkInterceptor(CallbackInterceptor(client, channel))
            .build()

        withContext(Dispatchers.IO) {
            // execute blocks, which is why this runs on the IO dispatcher; use closes the response
            // whether the copy completes or throws.
            okHttpClient.newCall(request).execute().use { response ->
                val body = response.body
                if (body != null && response.isSuccessful) {
                    // Write to target file
                    destination.sink().use { fileSink ->
                        fileSink.buffer().use {
                            // writeAll drains the wrapped body source, so progress events are sent
                            // during this copy and always before Finished.
                            it.writeAll(body.source())
                        }
                    }

                    channel.send(DownloadState.Finished)
                    channel.close()
                } else {
                    // No exception exists for an unsuccessful status or a missing body, so a bare
                    // IllegalStateException stands for that failure.
                    sendError(channel, IllegalStateException())
                }
            }
        }
    } catch (e: Exception) {
        // This catches failures from building the request, such as a malformed url, as well as
        // from the call and from the file write.
        Logger.logError(e)
        sendError(channel, e)
    }
}
