package app.download2

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class ZipExtractor
{
	/**
	 * Unpacks the zip file into outputDir, reporting Running progress and then Finished or an
	 * error state.
	 */
	fun extract(zipStream: File, outputDir: File): Flow<DownloadState> = channelFlow {
		ZipUnpackLambda(this, zipStream, this@ZipExtractor, outputDir)
	}

	suspend fun extract(channel: ProducerScope<DownloadState>, stream: ZipInputStream, total: Int,
		outputDir : File)
	{
		var bytesReadSum = 0
		var currentProgress = 1
		var entry: ZipEntry? = stream.nextEntry
		while (entry != null) {
			if (!entry.isDirectory) {
				val file1 = File(outputDir.parent, entry.name)
				// Only the file name of the entry is used, so entries land directly in outputDir
				val file2 = File(outputDir, file1.name)
				FileOutputStream(file2).use { outputStream ->
					val buffer = ByteArray(8 * 1024)
					// Reads until -1, which ZipInputStream returns at the end of the current
					// entry.
					var bytesRead = stream.read(buffer)
					while (bytesRead != -1) {
						outputStream.write(buffer, 0, bytesRead)
						bytesReadSum += bytesRead

						bytesRead = stream.read(buffer)
						val newProgress = bytesReadSum / total.toFloat()
						val newProgressPercent = (newProgress * 100).toInt()
						// Sends only when the whole percent changes, e.g. 40960 of 1000000 bytes
						// is 4%, so small reads don't flood the channel.
						val somethingChanged = newProgressPercent != currentProgress
						if (somethingChanged) {
							currentProgress = newProgressPercent
							channel.send(DownloadState.Running(newProgress))
						}
					}
				}
			}

			entry = stream.nextEntry
		}
	}
}
