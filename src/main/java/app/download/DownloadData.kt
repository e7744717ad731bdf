/*
 * Bundles one download's URL, target folder, progress states and completion callback.
 */
package app.download

data class DownloadData(
    val url: String,
    val targetFolderName: String?,

    val downloadingState: DownloadingState,
    val unpackingState: UnpackingState,

    val onDone: () -> Unit,
)
