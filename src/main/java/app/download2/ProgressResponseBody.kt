/*
 * Wraps an OkHttp response body so that each read of its source goes through a ProgressSource.
 * That source reports the running byte count through progressListener.
 */
package app.download2

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody (
    internal val delegate: ResponseBody,
    internal val progressListener: (bytesRead: Long, contentLength: Long, done: Boolean) -> Unit
) : ResponseBody() {

    private lateinit var bufferedSource: BufferedSource

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun source(): BufferedSource {
        // The counting source is built once and reused, so repeated source() calls share one byte
        // count and one delegate stream.
        if (!::bufferedSource.isInitialized) {
	        val delegateSource = delegate.source()
	        val source = ProgressSource(delegateSource, this)
	        bufferedSource = source.buffer()
        }
        return bufferedSource
    }
}
