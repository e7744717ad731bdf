package app.download

data class DownloadData(
    val url: String,
    val targetFolderName: String,
    val downloadingState: DownloadViewState,
    val unpackingState: DownloadViewState,
    val onDone: () -> Unit
)
