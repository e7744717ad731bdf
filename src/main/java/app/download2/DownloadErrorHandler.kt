package app.download2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun sendError(channel : ProducerScope<DownloadState>, e : Throwable)
{
	if (!channel.isClosedForSend) {
		// Unknown host, socket, timeout and SSL failures count as network errors; any other IOException is reported
		// as NotEnoughSpace.
		when (e) {
			is UnknownHostException,
			is SocketException,
			is SocketTimeoutException,
			is SSLException -> channel.send(DownloadState.NetworkError(e))
			is IOException -> channel.send(DownloadState.NotEnoughSpace(e))
			else -> {
				FirebaseCrashlytics.getInstance().recordException(e)

				channel.send(DownloadState.GenericError(e))
			}
		}

		// Closing after one error state means no further states follow.
		channel.close()
	}
}
