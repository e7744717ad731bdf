package app.download2

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Downloads a URL into a file, reporting Running progress and then Finished or an error state.
 */
class DownloadFileSuspend(private val retryPolicy: RetryPolicy = RetryPolicy()) {
    fun download(url: String, destination: File): Flow<DownloadState> = channelFlow {
        downloadFileSuspend(this, url, retryPolicy, destination)
    }
}
