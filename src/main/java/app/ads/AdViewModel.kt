package app.ads

import app.intent.IntentViewModel
import app.resources.ResourceProvider
import com.infoteam.schwindelAppSK.R

class AdViewModel(private val resourceProvider: ResourceProvider) : IntentViewModel() {


    val adImageRes: Int
        get() =  R.drawable.img_ad


    /**
     * Always returns true after posting, so every back press is reported as intercepted.
     */
    override fun isInterceptingBack(): Boolean {
        postValue()
        return true
    }
}
