/*
 * Runs the media download flow behind a download screen and exposes its progress to the screen
 * through observable fields. On creation it estimates the total size from FLAVOR, language and
 * diagnosis and shows a confirmation dialog. Confirming uploads user data and diagnosis once, as
 * tracked by AppSettings flags. It then checks connectivity, asking again on metered networks, and
 * walks downloadData by downloadIndex. Each item is downloaded to a zip, unpacked into its own
 * folder and MD5-checked before the index advances. downloadData, downloadIndex, pendingDownloads
 * and uploadDone are the state these steps share.
 */
package app.download

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.common.ButtonAction
import app.common.getLanguageIso3
import app.download2.DownloadFileSuspend
import app.download2.DownloadState
import app.download2.HttpHelper
import app.download2.ZipExtractor
import app.intent.IntentViewModel
import app.repository.DiagnosisRepository
import app.repository.NetworkRepository
import app.repository.UserInformationRepository
import app.resources.ResourceProvider
import app.store.AppSettings
import app.logging.Logger
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.api.UserDiagnosis
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Build flavor this app is built for; selects the audio download size
private const val FLAVOR = "slovakia"

class DownloadFilesViewModel(
    private val diagnosisRepository: DiagnosisRepository,
    private val fileDownloader: DownloadFileSuspend,
    private val zipExtractor: ZipExtractor,
    private val flagStore: AppSettings,
    private val networkRepository: NetworkRepository,
    private val userInformationRepository: UserInformationRepository,
    private val resourceProvider: ResourceProvider,
    private val context: Context,
    private val downloadStateHelper: DownloadDataHelper,
    private val checkSumHelper: HttpHelper
) : IntentViewModel() {

    //region Observable fields
    @JvmField
    val viewState = ObservableField<DownloadViewState>(DownloadViewState.Idle)
    /**
     * Percentage from 0 to 100, written only by updateProgress and reset to 0 at the start of each
     * item.
     */
    @JvmField
    val progress = ObservableInt(0)
    //endregion

    /**
     * Cleared by the screen when it leaves the finished state.
     */
    @JvmField
    var downloadActive = false
    /**
     * Holds the coroutine of the current item only, since each download call replaces it.
     */
    private var downloadJob: Job? = null

    /**
     * Tells whether a file is being downloaded or unpacked.
     */
    inner class DownloadManager {
        /**
         * False before the first download and after the job completes or is cancelled.
         */
        fun isRunning(): Boolean = downloadJob?.isActive == true
    }

    @JvmField
    val downloadManager = DownloadManager()

    /**
     * Sum of audio and video megabytes as Float.toString; for example, audio needed and video not
     * gives 16.3 + 0 → "16.3".
     */
    val totalSizeText: String
    /**
     * Assigned only in startFlow, so navigateNext or finish called before startFlow throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var downloadData: List<DownloadData>
    /**
     * Index of the next item; it advances only after an item passes the checksum check and is
     * never reset when downloadData is replaced.
     */
    internal var downloadIndex = 0
    /**
     * Set once connectivity allows continuing; while it is true, uploadUserData does not re-enter
     * startFlow.
     */
    private var uploadDone = false

    /**
     * Snapshot from getDataToDownload, refreshed at several points but copied into downloadData
     * only in startFlow.
     */
    internal var pendingDownloads: List<DownloadData>

    init {
        val diagnosisT = downloadStateHelper.diagnosisRepository.getDiagnosis()
        // The pair is read below as first = audio needed and second = video needed.
        val filesToDownload = downloadStateHelper.checkDownloadNeeds(
            diagnosisT,
            context.getLanguageIso3()
        )
        // With FLAVOR "slovakia" this yields 16.3; flavors not listed give 0, as does an unneeded
        // audio download.
        val audioFilesMb = if (filesToDownload.first) {
            val languageProvider = checkSumHelper.languageProvider
            when (FLAVOR) {
                "german", "austrian" -> 13.0f
                "swiss" -> when (languageProvider.getLanguage()) {
                    "de" -> 13.0f
                    "fr" -> 14.6f
                    else -> 15.4f
                }
                "czech" -> 14.1f
                "spanish" -> 15.4f
                "belgian" -> if (languageProvider.getLanguage() == "fr") 14.6f else 12.9f
                "slovakia" -> 16.3f
                "demo" -> 23.3f
                else -> 0f
            }
        } else 0f
        val videoFilesMb =
            if (filesToDownload.second) {
                // ChronicVertigo and AcuteVertigo match by equality and BenignVertigo by type; any
                // other diagnosis, including null, adds nothing.
                when (diagnosisT) {
                    Diagnosis.ChronicVertigo, Diagnosis.AcuteVertigo -> 231.2f
                    is Diagnosis.BenignVertigo -> 72.9f
                    else -> 0f
                }
            } else 0f
        totalSizeText = (audioFilesMb + videoFilesMb).toString()

        pendingDownloads = downloadStateHelper.getDataToDownload(context)
        // Runs at construction, so every new instance asks for confirmation before anything is
        // downloaded.
        showTotalSizeDialog()
    }

    private fun showTotalSizeDialog() {
        postDialog(
            title = resourceProvider.getString(R.string.download_dialog_total_mb_info_title),
            msg = resourceProvider.getFormattedString(
                R.string.download_dialog_total_mb_info_message,
                totalSizeText
            ),
            positive = ButtonAction(resourceProvider.getString(R.string.next)) {
                startFlow()
            },
            negative = ButtonAction(resourceProvider.getString(R.string.abort)) {
                viewState.set(DownloadViewState.Aborted)
            },
            neutral = null
        )
    }

    /**
     * When upload is still pending, uploadUserData calls startFlow again after success and the
     * connectivity branch runs then. Otherwise pendingDownloads is refreshed in the background,
     * which does not change downloadData because it was already copied.
     */
    private fun startFlow() {
        downloadData = pendingDownloads
        if (!flagStore.wasUserDataUploaded()) uploadUserData() else {
            viewModelScope.launch {
                pendingDownloads = downloadStateHelper.getDataToDownload(context)
            }
            checkConnectivity { navigateNext() }
        }
    }

    /**
     * Runs in three guarded stages on the Default dispatcher; any failure logs, sets the network
     * error state and stops. A null userData throws inside the try and ends the same way.
     */
    private fun uploadUserData() = viewModelScope.launch(Dispatchers.Default) {
        try {
            val userData = userInformationRepository.userData!!
            networkRepository.uploadUserData(userData, flagStore.getUserId())
        } catch (e: Exception) {

            Logger.logError(e, "While uploading user data!")
            viewState.set(DownloadViewState.Error.Network)
            return@launch
        }
        try {

            uploadDiagnosis()
            // Set only after the diagnosis upload succeeds, so a failed diagnosis upload repeats
            // both uploads on the next attempt.
            flagStore.setWasUserDataUploaded(true)

        } catch (e: Exception) {
            Logger.logError(e, "While uploading user data!")
            viewState.set(DownloadViewState.Error.Network)
            return@launch
        }
        try {


            // Re-enters startFlow now that the flag is set, which leads to the connectivity check.
            if (!uploadDone) startFlow()

        } catch (e: Exception) {
            Logger.logError(e, "While uploading user data!")
            viewState.set(DownloadViewState.Error.Network)
            return@launch
        }

    }

    private suspend fun uploadDiagnosis() {
        // A missing diagnosis throws here, before the try; the caller's catch turns it into the
        // network error.
        val diagnosisT = diagnosisRepository.getDiagnosis()!!.diagnosisIdentifier
        val diagnosis = UserDiagnosis(diagnosisT)
        try {
            // On success both diagnosis flags are set. On failure the exception is rethrown, so
            // uploadUserData skips setting the user-data flag.
            networkRepository.uploadDiagnosis(diagnosis)
            flagStore.setWasDiagnosisUploaded(true)
            flagStore.setWasInitialDiagnosisUploaded(true)
        } catch (e: Exception) {
            Logger.logError(e, "While trying to upload the user diagnosis")
            viewState.set(DownloadViewState.Error.Network)
            throw e
        }
    }

    private fun navigateNext() {
        // An index past the end, or an empty list, ends the flow. The destination depends on
        // whether the exercise overview onboarding was already shown.
        val next = downloadData.elementAtOrNull(downloadIndex)
        if (next == null) {
            val action = if (flagStore.wasExerciseOverviewOnboardingShown()) {
                ActionOnlyNavDirections(R.id.action_downloadFilesFragment_to_overviewFragment)
            } else {
                ActionOnlyNavDirections(R.id.action_downloadFilesFragment_to_vertigoSeverityOnboardingFragment)
            }
            postDirections(action, true, popUp = null)
        } else download(next)
    }

    internal fun download(item: DownloadData) {
        progress.set(0)
        viewState.set(item.downloadingState)
        downloadJob = viewModelScope.launch(Dispatchers.Default) {
            // Every item uses the same zip path; deleting it first keeps a previous archive from
            // being read.
            val outputFile = File(context.filesDir, "download.zip")
            outputFile.delete()

            // reduce keeps the last emitted state as the result, while onEach mirrors every state
            // into progress.
            val state = fileDownloader.download(item.url, outputFile)
                .onEach { state -> updateProgress(state) }
                .reduce { _, value -> value }
            var errorHandled = true
            if (state is DownloadState.NetworkError) viewState.set(DownloadViewState.Error.Network)
            else if (state is DownloadState.NotEnoughSpace) viewState.set(DownloadViewState.Error.NotEnoughSpace)
            else if (state is DownloadState.GenericError) viewState.set(DownloadViewState.Error.Generic)
            else errorHandled = false
            // An error state ends this item without unpacking, and downloadIndex stays put.
            if (errorHandled) return@launch

            viewState.set(item.unpackingState)
            val outputDirectory = File(context.filesDir, item.targetFolderName)
            // The folder is wiped and recreated so the checksum pass sees only freshly extracted
            // files.
            outputDirectory.deleteRecursively()
            outputDirectory.mkdirs()
            val unzipState = zipExtractor.extract(zipStream = outputFile, outputDir = outputDirectory)
                .onEach { state -> updateProgress(state) }
                .reduce { _, value -> value }

            if (unzipState != DownloadState.Finished) viewState.set(DownloadViewState.Error.Corrupted)
            else {


                // Maps each regular, non-dot file directly in the folder to its MD5. A null
                // listFiles result gives an empty map.
                val allProtectedFiles = outputDirectory.listFiles()?.filter {
                    it.isFile && !it.name.startsWith(".")
                }?.associate { it.name to calculateMd5(it.path) } ?: emptyMap()

                // An empty folder counts as broken. One file whose MD5 could not be read (null) or
                // does not match also marks the whole item broken.
                var brokenFiles = allProtectedFiles.isEmpty()
                        || allProtectedFiles.values.isEmpty()
                        || allProtectedFiles.keys.isEmpty()
                        || allProtectedFiles.any { (key, value) ->
                    value == null || !isChecksumValid(key, value)
                }

                if (brokenFiles) {
                    viewState.set(DownloadViewState.Error.Corrupted)
                    postDialog(
                        title = resourceProvider.getString(R.string.integrity_dialog_title),
                        msg = resourceProvider.getString(R.string.integrity_dialog_message),
                        positive = ButtonAction(resourceProvider.getString(R.string.integrity_dialog_positive_action)) {
                            // Retrying calls navigateNext with the unchanged index, so the same
                            // item is downloaded again.
                            navigateNext()
                        },
                        negative = ButtonAction(
                            resourceProvider.getString(
                                R.string.integrity_dialog_negative_action
                            )
                        ) { outputDirectory.deleteRecursively() },
                        neutral = null
                    )
                    pendingDownloads = downloadStateHelper.getDataToDownload(context)
                    return@launch
                }

                // On success the zip is removed and the item marked done. The index then advances,
                // and navigateNext starts the next job or navigates away.
                outputFile.deleteRecursively()
                item.onDone()
                downloadIndex += 1
                navigateNext()
            }
        }
    }

    // MD5 of the file as hex string, or null if it could not be read
    private fun calculateMd5(path: String): String? {
        // Reads the file in 1024-byte chunks until read returns -1. Any failure while opening or
        // reading returns null, and a failure to close is only logged.
        var stream: FileInputStream? = null
        return try {
            stream = FileInputStream(path)
            val buffer = ByteArray(1024)
            val digest = MessageDigest.getInstance("MD5")
            var read = 0
            while (read != -1) {
                read = stream.read(buffer)
                if (read > 0) digest.update(buffer, 0, read)
            }
            val md5Bytes = digest.digest()
            checkSumHelper.toHexString(md5Bytes)
        } catch (e: Exception) {
            null
        } finally {
            try {
                stream?.close()
            } catch (e: Exception) {
                Logger.logError(e, "While trying to close the file!")
            }
        }
    }

    /**
     * Chooses one of four checksum tables by diagnosis and by the .mp4 extension; any other
     * extension is checked against the audio tables.
     */
    private fun isChecksumValid(key: String, value: String): Boolean {
        val diagnosis = diagnosisRepository.getDiagnosis()
        checkSumHelper.languageProvider.getLanguage()
        val checksums = checkSumHelper.checksums
        return when (diagnosis) {
            is Diagnosis.AcuteVertigo, Diagnosis.ChronicVertigo ->
                if (key.endsWith(".mp4")) checkSumHelper.matches(checksums.acuteVideos, key, value)
                else checkSumHelper.matches(checksums.acuteAudios, key, value)
            else ->
                if (key.endsWith(".mp4")) checkSumHelper.matches(checksums.defaultVideos, key, value)
                else checkSumHelper.matches(checksums.defaultAudios, key, value)
        }
    }

    /**
     * Invokes the action at once on the caller's thread.
     */
    fun runAction(action: () -> Unit) = action()

    fun startDownload() = startFlow()

    fun finish() = navigateNext()

    /**
     * Running progress is a fraction truncated to a percentage, e.g. 0.456 → 45; Finished sets 100
     * and other states leave the value unchanged.
     */
    private fun updateProgress(state: DownloadState) {
        if (state is DownloadState.Running) progress.set((state.progress * 100).toInt())
        else if (state == DownloadState.Finished) progress.set(100)
    }

    /**
     * Classifies the network, then continues directly, asks first or stops. Below API 23 a metered
     * active network counts as MOBILE. From API 23 a Wi-Fi transport counts as WIFI even when
     * metered, and internet capability otherwise counts as MOBILE.
     */
    fun checkConnectivity(onConfirm: () -> Unit) {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as? ConnectivityManager
        val state = if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo == null || !networkInfo.isConnected) {
                    ConnectivityState.NO_CONNECTION
                } else if (connectivityManager.isActiveNetworkMetered) {
                    ConnectivityState.MOBILE
                } else {
                    ConnectivityState.WIFI
                }
            } else {
                val network = connectivityManager.activeNetwork
                if (network == null) {
                    ConnectivityState.NO_CONNECTION
                } else {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    if (capabilities != null && capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        )
                    ) {
                        ConnectivityState.WIFI
                    } else if (capabilities != null && capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET
                        )
                    ) {
                        ConnectivityState.MOBILE
                    } else {
                        ConnectivityState.NO_CONNECTION
                    }
                }
            }
        } else ConnectivityState.NO_CONNECTION

        when (state) {
            // onConfirm is not called, so the flow stops until started again.
            ConnectivityState.NO_CONNECTION -> {
                viewState.set(DownloadViewState.Error.Network)
            }
            ConnectivityState.MOBILE -> {
                // Blocks the calling thread until pendingDownloads is refreshed.
                runBlocking {
                    pendingDownloads = downloadStateHelper.getDataToDownload(context)
                }
                // Not cancelable, so the user must confirm or decline; declining sets the Declined
                // state and downloads nothing.
                postDialog(
                    title = resourceProvider.getString(R.string.download_dialog_title),
                    msg = resourceProvider.getString(R.string.download_dialog_message),
                    positive = ButtonAction(
                        resourceProvider.getString(
                            R.string.download_dialog_confirm_button_text
                        )
                    ) {
                        uploadDone = true
                        onConfirm()
                    },
                    negative = ButtonAction(
                        resourceProvider.getString(
                            R.string.download_dialog_decline_text_button
                        )
                    ) { viewState.set(DownloadViewState.Declined) },
                    neutral = null,
                    cancelable = false
                )
            }
            else -> {
                runBlocking {
                    pendingDownloads = downloadStateHelper.getDataToDownload(context)
                }
                // On Wi-Fi the flow continues without a dialog.
                viewState.set(DownloadViewState.Idle)
                uploadDone = true
                onConfirm()
            }
        }
    }
}
