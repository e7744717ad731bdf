/*
 * Deletes the plain files directly inside a directory when invoked, leaving subdirectories and
 * their contents untouched.
 */
package app.download

import java.io.File

class ClearDirectoryAction(private val session: DownloadFilesViewModel, private val directory: File) :
    Function0<Unit> {
    override fun invoke() {
        if (directory.isDirectory) {
            directory.listFiles()?.forEach { file ->
                if (!file.isDirectory) file.delete()
            }
        }
    }
}
