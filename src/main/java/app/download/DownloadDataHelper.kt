/*
 * Decides which media archives must be fetched again and builds a download job for each.
 * getDataToDownload reads the cached diagnosis and gets an audio and a video verdict from
 * checkDownloadNeeds. For each positive verdict it resolves a URL through NetworkRepository,
 * choosing the archive by whether the diagnosis is Diagnosis.BenignVertigo. Each job's onDone
 * writes locale and diagnosis flags into AppSettings, and checkDownloadNeeds reads those flags on
 * its next call.
 */
package app.download

import android.content.Context
import app.common.getLanguageIso3
import app.helper.MultilingualCountriesHelper
import app.logging.Logger
import app.repository.DiagnosisRepository
import app.repository.NetworkRepository
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.Diagnosis
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection

class DownloadDataHelper(
    val flagStore: AppSettings,
    val diagnosisRepository: DiagnosisRepository,
    private val networkRepository: NetworkRepository,
    private var multilingualCountriesHelper: MultilingualCountriesHelper
) {

    /**
     * Blocks the calling thread on up to two network lookups, audio before video. Any exception is
     * logged and turns the whole result into an empty list, so an empty result also covers failed
     * lookups.
     */
    fun getDataToDownload(context: Context): List<DownloadData> {
        val diagnosis = diagnosisRepository.getCachedDiagnosis()

        val (audioNeeds, videoNeeds) = checkDownloadNeeds(
            diagnosis,
            multilingualCountriesHelper.getCurrentLocale()
        )

        return try {
            listOfNotNull(
                if (audioNeeds) {
                    // With a null diagnosis both verdicts are always true, because the stored flag
                    // is either null or differs from null. This throw then lands in the catch, and
                    // the result is empty.
                    if (diagnosis == null) throw IllegalStateException()
                    val url =
                        if (diagnosis is Diagnosis.BenignVertigo) {
                            runBlocking { getUrlForAudios(multilingualCountriesHelper.getCurrentLocale(), "audio_benign_positional_vertigo.zip") }
                        } else {
                            runBlocking { getUrlForAudios(multilingualCountriesHelper.getCurrentLocale(), "audio_acute_chronic_vertigo.zip") }
                        }
                    // onDone stores the context's ISO3 language and the diagnosis, which
                    // checkDownloadNeeds later compares against.
                    DownloadData(
                        url,
                        "Audio",
                        DownloadingState(R.string.downloading_audio_files),
                        UnpackingState(R.string.unpacking_audio_files),
                        onDone = {
                            flagStore.setLastDownloadedAudioLocale(
                                context.getLanguageIso3())

                            flagStore.setDiagnosisFlagOfLastDownloadedAudio(diagnosis)
                        }
                    )
                } else null,
                if (videoNeeds) {
                    if (diagnosis == null) throw IllegalStateException()
                    val url = if (diagnosis is Diagnosis.BenignVertigo) {
                        // Video URLs depend only on the archive name; no locale is sent, unlike
                        // audio.
                        runBlocking { getUrlForVideos("video_benign_positional_vertigo_hd.zip") }
                    } else {
                        runBlocking { getUrlForVideos("video_acute_chronic_vertigo_hd.zip") }
                    }
                    DownloadData(
                        url,
                        "Video",
                        DownloadingState(R.string.downloading_video_files),
                        UnpackingState(R.string.unpacking_video_files),
                        onDone = { flagStore.setDiagnosisFlagOfLastDownloadedVideo(diagnosis) }
                    )
                } else null
            )
        } catch (e: Exception) {
            Logger.log("Download links could not be fetched. Maybe there is no internet?")
            listOf()
        }
    }

    // Files are needed again when nothing was downloaded yet or the stored diagnosis differs from the current one
    fun checkDownloadNeeds(
        diagnosis: Diagnosis?,
        s: String
    ): Pair<Boolean, Boolean> {
        // The locale counts only in multilingual setups. A stored "deu" against a current "eng"
        // gives true there, but false when isMultilingual is false.
        val audioNeeds = flagStore.getLastDownloadedAudioLocale() != s &&
                multilingualCountriesHelper.isMultilingual

        val lastAudioDiagnosisFlag: Diagnosis? = flagStore.getDiagnosisFlagOfLastDownloadedAudio2()
        val lastVideoDiagnosisFlag: Diagnosis? = flagStore.getDiagnosisFlagOfLastDownloadedVideo2()

        // A stored flag counts only when it equals the current diagnosis; otherwise files are
        // fetched again. A changed language also fetches the audio again.
        val audioFilesFailure = audioNeeds || lastAudioDiagnosisFlag == null || lastAudioDiagnosisFlag != diagnosis
        // Video ignores the locale, so a language change alone fetches audio again but not video.
        val videoFilesFailure = lastVideoDiagnosisFlag == null || lastVideoDiagnosisFlag != diagnosis

        return Pair(audioFilesFailure, videoFilesFailure)
    }

    private suspend fun getUrlForAudios(country: String, fileName: String): String {
        val request = networkRepository.getAudioDownloadInformation(country, fileName)
        // A non-200 status or a missing body yields an empty string instead of an exception, so
        // the job is still built with that URL.
        return if (request.code() == HttpURLConnection.HTTP_OK) {
            request.body()?.url ?: ""
        } else {
            ""
        }
    }

    private suspend fun getUrlForVideos(fileName: String): String {
        val request = networkRepository.getVideoDownloadInformation(fileName)
        return if (request.code() == HttpURLConnection.HTTP_OK) {
            request.body()?.url ?: ""
        } else {
            ""
        }
    }
}
