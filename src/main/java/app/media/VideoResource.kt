package app.media

import android.content.Context
import android.net.Uri

/**
 * A playable media file that resolves to a Uri.
 */
interface VideoResource {
    fun getUri(context: Context): Uri
}
