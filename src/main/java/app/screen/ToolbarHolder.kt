/*
 * Looks up the toolbar and its title view at construction, throwing if either id is missing, and
 * installs the toolbar as the support action bar.
 */
package app.screen

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.infoteam.schwindelAppSK.R
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

class ToolbarHolder(
    val activity: AppCompatActivity,
    toolbarId: Int,
    toolbarTitleId: Int = R.id.toolbar_title
) {
    val toolbar: Toolbar = ActivityCompat.requireViewById<Toolbar>(activity, toolbarId).also {
        activity.getDelegate().setSupportActionBar(it)
    }
    val toolbarTitle: TextView = ActivityCompat.requireViewById(activity, toolbarTitleId)

    /**
     * Shows the up arrow, routes its clicks to onBackPressed, and returns navRes unchanged.
     */
    fun setupToolbar(navRes: Int): Int {
        getActionBar()?.setDisplayHomeAsUpEnabled(true)

        toolbar.setNavigationOnClickListener {
            activity.onBackPressed()
        }
        return navRes
    }

    fun getActionBar(): ActionBar? {
        return activity.getSupportActionBar()
    }
}
