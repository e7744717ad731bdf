package de.ji.schwabe.tebonin

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.navigation.fragment.NavHostFragment
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.model.ObjectBoxTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** The app starts as the launcher starts it: TeboninApplication, the real component, MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : ObjectBoxTest() {

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun opensOnTheWelcomeScreenWithTheDrawer() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = start()
        assertTrue(RuntimeEnvironment.getApplication() is TeboninApplication)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment
        assertEquals(R.id.welcomeFragment, host.navController.currentDestination?.id)
        val drawer = activity.findViewById<View>(R.id.drawer_layout)!!
        val texts = texts(drawer, visibleOnly = false)
        listOf(R.string.menu_overview, R.string.menu_history, R.string.menu_profile_and_settings,
            R.string.menu_help_and_info).forEach { assertTrue(texts.contains(activity.getString(it))) }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun asksForExactAlarmsWhenTheyAreNotAllowed() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val activity = start()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.alarm_authorization_popup_title)))
    }

    companion object {
        /** The texts of the TextViews under [view] (the visible ones only, unless told), in layout order. */
        fun texts(view: View, visibleOnly: Boolean = true): List<String> = when {
            visibleOnly && view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), visibleOnly) }
            else -> emptyList()
        }

        /** Whether text in [textColor] reads on [fill]: a contrast of at least 4.5 to 1. */
        fun readable(textColor: Int, fill: Int) = ColorUtils.calculateContrast(textColor, fill) >= 4.5

        /**
         * Whether [chosen] of [options] shows as the chosen one: every option has an equal share of
         * the width (to the pixel that rounding leaves), and the chosen one, its text readable on it,
         * is filled and written unlike the rest.
         */
        fun standsApart(chosen: View, options: List<View>): Boolean {
            fun look(option: View) = (option as TextView).let { it.backgroundTintList?.getColorForState(it.drawableState, 0) to it.currentTextColor }
            val (fill, textColor) = look(chosen)
            return fill != null && readable(textColor, fill) &&
                options.all { it.width > 0 && Math.abs(it.width - chosen.width) <= 1 && (it === chosen || look(it) != look(chosen)) }
        }
    }
}
