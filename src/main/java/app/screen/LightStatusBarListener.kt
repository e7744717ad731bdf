package app.screen

import android.view.View
import android.view.Window
import android.view.WindowInsetsController

class LightStatusBarListener(
    val window: Window
) : View.OnLayoutChangeListener {
    /**
     * Passing the same flag as value and mask sets only the light status bar bit and leaves the
     * other appearance bits unchanged. The listener removes itself, so this runs on the first
     * layout only.
     */
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {

        // Only needed for the first layout pass
        view.removeOnLayoutChangeListener(this)

        // Switch the status bar to the light appearance (dark icons)
        window.insetsController
            ?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
    }
}
