/*
 * Counts the bytes passing through a source. After each read it reports the total, the content
 * length and whether the stream has ended to the body's listener.
 */
package app.download2

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(private val source: Source, private val listener: ProgressResponseBody ) : ForwardingSource(source) {
    private var totalBytesRead = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)
        // A result of -1 marks the end of the stream and adds nothing to the total.
        totalBytesRead += if (bytesRead != -1L) bytesRead else 0
        listener.progressListener(
	        totalBytesRead,
	        listener.delegate.contentLength(),
	        bytesRead == -1L
        )
        return bytesRead
    }
}
