/*
 * Four menu entries, each a text item whose click posts navigation to its own screen, plus one
 * visibility flag. @JvmOverloads gives Java callers a no-arg constructor that creates a new
 * helper.
 */
package exercise

import androidx.databinding.ObservableBoolean
import app.helper.MultilingualCountriesHelper
import app.intent.IntentViewModel
import app.items.SpecialCaseTextItem
import com.infoteam.schwindelAppSK.R

/**
 * The entries of the help and information menu; the about entry is shown only where the ad
 * screen may be shown.
 */
class ExerciseListViewModel @JvmOverloads constructor(
    multilingualCountriesHelper: MultilingualCountriesHelper = MultilingualCountriesHelper()
) : IntentViewModel() {

    @JvmField
    val cooldownItem = SpecialCaseTextItem(
        id = R.string.help_and_information_general_instructions,
        clickEvent = { postNavigate(R.id.generalInstructionsFragment) })

    @JvmField
    val warmupItem = SpecialCaseTextItem(
        id = R.string.help_and_information_support_for_vertigo,
        clickEvent = { postNavigate(R.id.vertigoSupportFragment) })

    @JvmField
    val stretchItem = SpecialCaseTextItem(
        id = R.string.help_and_information_agb_and_privacy,
        clickEvent = { postNavigate(R.id.agbAndPrivacyFragment) })

    @JvmField
    val pauseItem = SpecialCaseTextItem(
        id = R.string.help_and_information_about_tebonin,
        clickEvent = { postNavigate(R.id.aboutTeboninFragment) })

    /**
     * Computed once from the helper when the view model is built and not updated afterwards.
     */
    @JvmField
    val pauseItemVisible = ObservableBoolean(multilingualCountriesHelper.shouldShowInterstitial())
}
