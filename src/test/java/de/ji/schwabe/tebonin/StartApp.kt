package de.ji.schwabe.tebonin

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): starts the stand-in server, points
 * the app at it, opens the app in Robolectric as the launcher opens it and prints what the first
 * screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : ServedAppTest() {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("The app shows:")
        AppStartTest.texts(activity.window.decorView).forEach { println("  $it") }
    }
}
