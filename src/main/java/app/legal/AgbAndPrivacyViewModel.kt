/*
 * Builds the items for the legal-information screen and turns their clicks into navigation. Each
 * link item holds a bound reference to one of the go-to methods, and that method posts action-only
 * directions through the inherited postDirections. The version item has an empty click handler and
 * shows the APP_VERSION constant as its special-case text.
 */
package app.legal

import androidx.navigation.ActionOnlyNavDirections
import com.infoteam.schwindelAppSK.R
import app.intent.IntentViewModel
import app.items.SpecialCaseTextItem

class AgbAndPrivacyViewModel : IntentViewModel() {

    companion object {
        const val APP_VERSION = "3.1.5-sk"
    }

    /**
     * The third argument is false for the three link items and true only for the version item.
     */
    val agbItem = SpecialCaseTextItem(
        id = R.string.agb_and_privacy_agb_text,
        clickEvent = this::goToAgbAndPrivacy,
        false)
    val imprintItem = SpecialCaseTextItem(
        id = R.string.agb_and_privacy_imprint_text,
        clickEvent = this::goToImprint,
        false)
    val dataPrivacyItem = SpecialCaseTextItem(
        id = R.string.agb_and_privacy_data_privacy_text,
        clickEvent = this::goToDataPrivacy,
        false)
    val versionItem = SpecialCaseTextItem(
        id = R.string.agb_and_privacy_version_text,
        clickEvent = {},
        true,
        specialCaseText = APP_VERSION)

    /**
     * ActionOnlyNavDirections carries just an action id with no arguments, so the destination
     * receives no extra data.
     */
    fun goToAgbAndPrivacy() {
        postDirections(ActionOnlyNavDirections(R.id.action_agbAndPrivacyFragment_to_agbFragment), popUp = null)
    }

    fun goToImprint() {
        postDirections(ActionOnlyNavDirections(R.id.action_agbAndPrivacyFragment_to_imprintFragment), popUp = null)
    }

    fun goToDataPrivacy() {
        postDirections(ActionOnlyNavDirections(R.id.action_agbAndPrivacyFragment_to_dataPrivacyFragment), popUp = null)
    }
}
