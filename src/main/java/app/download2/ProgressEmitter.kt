package app.download2

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import app.logging.Logger

/**
 * Sends progress as a fraction of contentLength, e.g. 512 of 2048 bytes gives Running(0.25).
 */
internal suspend fun ProgressEmitter(
    channel: ProducerScope<DownloadState>,
    bytesRead: Long,
    contentLength: Long
)
{
    if (!channel.isClosedForSend) {
        try {
            channel.send(DownloadState.Running(bytesRead / contentLength.toFloat()))
        }
        catch (e : ClosedSendChannelException) {
            // The channel can be closed between the check above and the send
            Logger.error(e)
        }
    }
}
