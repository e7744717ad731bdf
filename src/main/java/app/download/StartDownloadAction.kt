/*
 * Copies the session's pending downloads into downloadData, then starts the entry at
 * downloadIndex.
 */
package app.download

class StartDownloadAction(private val session: DownloadFilesViewModel) : Function0<Unit> {
    override fun invoke() {
        session.downloadData = session.pendingDownloads
        session.download(session.downloadData[session.downloadIndex])
    }
}
