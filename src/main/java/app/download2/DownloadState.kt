/*
 * States that a download or unzip flow emits: progress, completion, or one of three error kinds.
 */
package app.download2

sealed class DownloadState
{
	data class GenericError(val throwable: Throwable) : DownloadState()
	data class NetworkError(val throwable: Throwable) : DownloadState()
	data class NotEnoughSpace(val throwable: Throwable) : DownloadState()
	// A fraction of bytes done, such as 0.5 at halfway.
	data class Running(val progress: Float) : DownloadState()
	object Finished : DownloadState()
}
