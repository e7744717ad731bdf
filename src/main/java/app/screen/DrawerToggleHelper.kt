/*
 * Wires an ActionBarDrawerToggle to the activity's Toolbar and DrawerLayout, both looked up by id
 * when the helper is constructed.
 */
package app.screen

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.infoteam.schwindelAppSK.R
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ActionBarDrawerToggle

class DrawerToggleHelper(
    val activity: AppCompatActivity,
    toolbarId: Int,
    val drawerLayoutId: Int
) {
    var drawerToggle: ActionBarDrawerToggle

    init {
        val toolbar = activity.findViewById<Toolbar>(toolbarId)
        drawerToggle = ActionBarDrawerToggle(
            activity,
            findDrawerLayout(),
            toolbar,
            R.string.drawer_open,
            R.string.drawer_closed
        )
    }

    /**
     * Throws instead of returning null, so construction fails at once; the activity's content view
     * must already be set before the helper is created.
     */
    fun findDrawerLayout(): DrawerLayout {
        return activity.findViewById(drawerLayoutId)
            ?: throw IllegalStateException("Could not find drawer layout for id $drawerLayoutId")
    }
}
