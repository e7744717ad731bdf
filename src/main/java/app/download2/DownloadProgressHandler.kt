/*
 * Adapts a download progress callback into a function that posts Running states to the channel
 * from the main dispatcher.
 */
package app.download2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal fun DownloadProgressHandler(channel : ProducerScope<DownloadState>): (Long, Long, Boolean) -> Unit =
	{ bytesRead, contentLength, _ ->
		GlobalScope.launch(Dispatchers.Main) {
			ProgressEmitter(channel, bytesRead, contentLength)
		}
	}
