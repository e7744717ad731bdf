package app.ads

import app.intent.IntentViewModel
import app.resources.ResourceProvider
import com.infoteam.schwindelAppSK.R

class AdViewModel(@JvmField val resourceProvider: ResourceProvider) : IntentViewModel() {


    @JvmField
    val adImageRes: Int = R.drawable.img_ad

    /**
     * Leaves the screen the same way as back does.
     */
    fun close() {
        postValue()
    }


    /**
     * Always returns true after posting, so every back press is reported as intercepted.
     */
    override fun isInterceptingBack(): Boolean {
        postValue()
        return true
    }
}
