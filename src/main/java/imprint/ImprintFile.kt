package imprint

import android.content.res.AssetManager
import app.intent.IntentViewModel
import app.common.splitLocale
import java.io.File
import java.util.Locale

class ImprintFile : IntentViewModel() {
    /**
     * Asset path of the localized imprint. The file name puts the second locale part first, then
     * "-r" and the first part.
     */
    @JvmField
    val imprintFile = File(
        "html/imprint/imprint-${localeNames().second}-r${localeNames().first}.html"
    )

    /**
     * Whether the localized imprint is among the app's assets; a file:///android_asset URL is no
     * file on disk, so it is looked up in the assets.
     */
    fun exists(assets: AssetManager): Boolean =
        assets.list(imprintFile.parent ?: "")?.contains(imprintFile.name) == true

    /**
     * Returns the parts of the default locale used in the imprint file name.
     */
    fun localeNames(): Pair<String, String> = splitLocale(Locale.getDefault())

}
