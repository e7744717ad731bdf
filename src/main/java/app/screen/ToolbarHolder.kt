package app.screen

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.infoteam.schwindelAppSK.R
import compat.CompatActionBar
import compat.CompatActivity

class ToolbarHolder(
    val activity: CompatActivity,
    toolbarId: Int,
    toolbarTitleId: Int = R.id.toolbar_title
) {
    /**
     * Registered as the support action bar as soon as the holder is built. toolbarTitleId must
     * exist in the same layout.
     */
    val toolbar: Toolbar = activity.findViewById<Toolbar>(toolbarId).also {
        activity.getDelegate().setSupportActionBar(it)
    }
    val toolbarTitle: TextView = activity.findViewById(toolbarTitleId)

    /**
     * Shows the up arrow and routes its taps to onBackPressed. navRes is returned unchanged.
     */
    fun setupToolbar(navRes: Int): Int {
        getActionBar()?.setDisplayHomeAsUpEnabled(true)

        toolbar.setNavigationOnClickListener {
            activity.onBackPressed()
        }
        return navRes
    }

    fun getActionBar(): CompatActionBar? {
        return activity.getSupportActionBar()
    }
}
