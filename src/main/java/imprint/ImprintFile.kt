package imprint

import app.intent.IntentViewModel
import app.common.splitLocale
import java.io.File
import java.util.Locale

class ImprintFile : IntentViewModel() {
    /**
     * File name puts the second locale part first, then "-r" and the first part.
     */
    val imprintFile = File(
        "file:///android_asset/html/imprint/imprint-${localeNames().second}-r${localeNames().first}.html"
    )

    /**
     * Returns the parts of the default locale used in the imprint file name.
     */
    fun localeNames(): Pair<String, String> = Locale.getDefault().splitLocale()

}
