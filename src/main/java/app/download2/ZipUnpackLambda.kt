/*
 * Runs the unzip on the IO dispatcher and turns any thrown Exception into an error state on the
 * channel.
 */
package app.download2

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

internal suspend fun ZipUnpackLambda(
	channel : ProducerScope<DownloadState>,
	destDir : File,
	extractor: ZipExtractor,
	outputDir: File
)
{
	try {
		withContext(Dispatchers.IO) {
			ZipUnpackEntriesLambda(
				destDir,
				channel,
				extractor,
				outputDir
			)
		}
	} catch (e: Exception) {
		// sendError then closes the channel, unless it is already closed for send.
		sendError(channel, e)
	}
}
