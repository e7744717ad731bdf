package app.ads

import app.intent.IntentViewModel
import app.resources.ResourceProvider
import com.infoteam.schwindelAppSK.R

class AdViewModel(@JvmField val resourceProvider: ResourceProvider) : IntentViewModel() {


    @JvmField
    val adImageRes: Int = R.drawable.img_ad

    /**
     * The ad is the only screen left after a session, so closing it opens the overview.
     */
    fun close() {
        postNavigate(R.id.overviewFragment, popUpCurrentDestination = true)
    }


    /**
     * Always returns true after posting, so every back press is reported as intercepted.
     */
    override fun isInterceptingBack(): Boolean {
        postValue()
        return true
    }
}
