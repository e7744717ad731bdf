/*
 * Screen-level UI actions that a screen calls without touching its activity directly: drawer,
 * snackbars, dialogs, time picker, navigation, back stack, options menu and starting activities.
 * ScreenUiImpl routes them to a host activity, and FragmentScreenUi binds them to a fragment.
 */
package app.screen

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.google.android.material.snackbar.Snackbar
import app.common.ButtonAction
import coroutines.CoroutineResultUtils
import java.util.Date

interface ScreenUi {
    fun closeDrawer()

    fun showSnackbar(message: String, color: Int, duration: Int, m: CoroutineResultUtils?): Snackbar

    fun navigateToDestination(id: Int)

    fun showAlertDialog(
        title: CharSequence?,
        message: CharSequence,
        positiveButton: ButtonAction?,
        neutralButton: ButtonAction?,
        negativeButton: ButtonAction?,
        cancelable: Boolean,
        setTitleMessage: Boolean
    ): AlertDialog

    fun showTimePicker(hour: Int, minute: Int, is24Hour: Boolean, callback: (Date) -> Unit)

    fun navigateWithDirections(
        navDirections: NavDirections,
        closeDrawer: Boolean,
        navOptions: NavOptions?,
        extras: Navigator.Extras?,
        callback: ((Any?) -> Unit)?
    )

    fun navigateWithArgs(
        navigateToDest: Int,
        args: Bundle?,
        closeDrawer: Boolean,
        navOptions: NavOptions?,
        extras: Navigator.Extras?,
        callback: ((Any?) -> Unit)?
    )

    /**
     * In ScreenUiImpl a null integer pops one entry and a non-null one pops to that id, with b as
     * the inclusive flag; FragmentScreenUi first hands o to the view model's callback.
     */
    fun popBackStack(integer: Int?, b: Boolean, o: Any?)
    fun invalidateOptionsMenu()
    fun startActivity2(intent: Intent)
}
