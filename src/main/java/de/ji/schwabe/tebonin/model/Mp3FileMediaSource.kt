package de.ji.schwabe.tebonin.model

import android.content.Context
import android.net.Uri
import androidx.annotation.Keep
import java.io.File
import app.media.VideoResource

/**
 * A [VideoResource] which points to an mp3 file in the app's files directory
 */
@Keep
class Mp3FileMediaSource(private val assetName: String) : VideoResource {

    companion object {
        const val FOLDER_NAME = "Audio"
    }

    /**
     * Resolves to filesDir/Audio/assetName.mp3; the file's existence is not checked, so the Uri
     * may point to nothing.
     */
    override fun getUri(context: Context): Uri {
        return Uri.fromFile(
            File(
                File(context.filesDir, FOLDER_NAME),
                "$assetName.mp3"
            )
        )
    }
}
