package app.terms

import android.webkit.WebViewClient
import androidx.databinding.ObservableBoolean
import app.intent.IntentViewModel
import app.repository.UserInformationRepository
import app.session.Session
import app.store.AppSettings

/**
 * Shows the terms; the accept box is shown only while the user has not accepted them yet.
 */
class TermsViewModel(
    private val flagStore: AppSettings,
    private val userInformationRepository: UserInformationRepository,
    @JvmField val session: Session
) : IntentViewModel() {

    @JvmField
    val accepted = ObservableBoolean(isAccepted())

    @JvmField
    val groupVisible = ObservableBoolean(!isAccepted())

    @JvmField
    val webViewClient = WebViewClient()

    /**
     * The terms count as accepted once user data with an accepted privacy policy is stored.
     */
    fun isAccepted(): Boolean = userInformationRepository.userData?.didAcceptPrivacyPolicy == true
}
