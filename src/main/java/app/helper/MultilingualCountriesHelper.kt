package app.helper

import java.util.Locale

/**
 * Language facts of the country this app is built for. Slovakia has one language, so the audio
 * language never changes and the ad screen may be shown.
 */
class MultilingualCountriesHelper {
    val isMultilingual: Boolean = false

    fun getLocale(): Locale = Locale.getDefault()

    /**
     * The ISO 3 language, the form the last downloaded audio language is stored in.
     */
    fun getCurrentLocale(): String = getLocale().isO3Language

    fun shouldShowInterstitial(): Boolean = true
}
