/*
 * Sizes a zip archive, streams its entries out through ZipExtractor, then emits Finished and
 * closes the channel.
 */
package app.download2

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ZipUnpackEntriesLambda(
	destDir: File,
	channel: ProducerScope<DownloadState>,
	extractor: ZipExtractor,
	outputDir: File
)
{
	// The total is the sum of the uncompressed file sizes: entries of 300 and 700 bytes give 1000,
	// which divides bytes written into progress fractions.
	val total = ZipFile(destDir).use { zipFile ->
		val entries = zipFile.entries().asSequence()
		entries.filter {
			!it.isDirectory
		}.sumBy {
			it.size.toInt()
		}
	}

	val fileInputStream = FileInputStream(destDir)
	fileInputStream.use { fis ->
		BufferedInputStream(fis).use { bis ->
			ZipInputStream(bis).use { stream ->
				extractor.extract(channel, stream, total, outputDir)
			}
		}
	}

	// Reached only if extraction did not throw.
	channel.send(DownloadState.Finished)
	channel.close()
}
