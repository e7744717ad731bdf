/*
 * Implements ScreenUi against an activity fetched from hostProvider on every call, so each action
 * runs on whatever BaseActivity the provider returns at that moment. Drawer calls need the host to
 * be a DrawerHost, and navigation calls need a NavActivity; otherwise they do nothing. The two
 * navigate methods wrap their arguments in a NavigationAction for navigateInternal. That method
 * closes the drawer, may register a one-shot back-stack listener that gives the callback to the
 * screen from findChildDialog, rewrites the nav options and then calls NavController.navigate.
 */
package app.screen

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.google.android.material.snackbar.Snackbar
import com.infoteam.schwindelAppSK.R
import app.ui.base.BaseActivity
import app.ui.base.NavActivity
import app.common.ButtonAction
import app.common.NavigateWithArguments
import app.common.NavigateWithDirections
import app.common.NavigationAction
import common.TimeListener
import app.common.findChildDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import coroutines.CoroutineResultUtils
import java.util.Date

/**
 * hostProvider is not cached; FragmentScreenUi supplies a lambda that reads its fragment's
 * activity each time.
 */
open class ScreenUiImpl(
    val hostProvider: () -> BaseActivity<*, *>
) : ScreenUi {

    /**
     * A host that does not implement DrawerHost makes this a no-op; navigateToDestination and
     * navigateInternal call it unconditionally and rely on that.
     */
    override fun closeDrawer() {
        getHost().let {
            (it as? DrawerHost)
        }?.closeDrawer()
    }

    /**
     * color is a color resource id; it becomes the snackbar background, and the message text is
     * recolored white or black to contrast with it.
     */
    override fun showSnackbar(message: String, color: Int, duration: Int, m: CoroutineResultUtils?): Snackbar {
        val binding = getHost().binding
        val rootView = binding.getRoot()
        val context = rootView.context
        val textColor = ContextCompat.getColor(context, color)

        val luminance = ColorUtils.calculateLuminance(textColor)
        // calculateLuminance gives 0 to 1; pure red 0xFFFF0000 has about 0.21, so the text is
        // white, while a white background has 1.0, so the text is black.
        val textColorRes = if (luminance < 0.5) {
            R.color.white
        } else {
            R.color.black
        }

        val contrastTextColor = ContextCompat.getColor(context, textColorRes)

        // The span covers the whole message, 0 to length, and is inclusive on both ends, so text
        // later added at either edge keeps the color.
        val coloredText = SpannableStringBuilder(message).apply {
            setSpan(
                ForegroundColorSpan(contrastTextColor),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // Attach to the nearest CoordinatorLayout, else to the content FrameLayout
        // or the outermost FrameLayout above the root view
        var current: View? = rootView
        // Example: root inside a plain FrameLayout inside android.R.id.content: the plain frame is
        // recorded first, then the content frame replaces it and ends the walk.
        var parentGroup: ViewGroup? = null
        do {
            if (current is CoordinatorLayout) {
                parentGroup = current
                break
            }
            if (current is FrameLayout) {
                if (current.id == android.R.id.content) {
                    parentGroup = current
                    break
                }
                parentGroup = current
            }
            val parent: ViewParent? = current?.parent
            // The walk ends at the first parent that is not a View, such as the view root at the
            // top of the window.
            current = if (parent is View) parent else null
        } while (current != null)
        // Reached only when neither rootView nor any View ancestor is a CoordinatorLayout or
        // FrameLayout.
        if (parentGroup == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        // Shown on the parent found above; Snackbar.make looks from there for its own host.
        val snackbar = Snackbar.make(parentGroup, coloredText, duration)
        // The background takes the resolved color as is, the same value whose luminance picked the
        // text color above.
        snackbar.view.setBackgroundColor(textColor)
        snackbar.show()
        return snackbar
    }

    /**
     * Closes the drawer first, then navigates only for a NavActivity host. It skips navigation
     * when the current destination already has this id; no current destination never equals id.
     */
    override fun navigateToDestination(id: Int) {
        closeDrawer()
        getHost().let {
            it as? NavActivity
        }?.let {
            val navCon = it.navController
            if (navCon.currentDestination?.id != id) {
                // The nulls pass no arguments, options or extras, so the destination opens with
                // its defaults.
                navCon.navigate(id, null, null, null)
            }
        }
    }

    override fun showAlertDialog(
        title: CharSequence?,
        message: CharSequence,
        positiveButton: ButtonAction?,
        neutralButton: ButtonAction?,
        negativeButton: ButtonAction?,
        cancelable: Boolean,
        setTitleMessage: Boolean
    ): AlertDialog {
        val host = getHost()
        val builder = AlertDialog.Builder(host)
        builder.setMessage(message)

        if (title != null) {
            // With setTitleMessage the title is a custom multi-line TextView instead of the
            // builder's title; with a null title neither path runs and the dialog shows only the
            // message.
            if (setTitleMessage) {
                val titleTextView = TextView(host)
                titleTextView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                titleTextView.setSingleLine(false)
                titleTextView.setText(title)
                val padding = titleTextView.context.resources
                    .getDimensionPixelSize(R.dimen.alert_dialog_padding)

                // Padding is in pixels: alert_dialog_padding on the left, top and right, and a
                // fixed 5 px at the bottom.
                titleTextView.setPadding(padding, padding, padding, 5)
                // setTextSize with a bare float is in scaled pixels, so the title follows the
                // user's font scale.
                titleTextView.setTextSize(16f)
                titleTextView.setTypeface(null, Typeface.BOLD)
                titleTextView.setTextColor(Color.BLACK)
                builder.setCustomTitle(titleTextView)
            } else {
                builder.setTitle(title)
            }
        }

        // A null ButtonAction leaves that button off the dialog; AlertDialog dismisses itself
        // after any of these button clicks.
        positiveButton?.let {
            builder.setPositiveButton(it.text) { _, _ ->
                it.action()
            }
        }

        // Each listener only forwards to the button's action.
        negativeButton?.let {
            builder.setNegativeButton(it.text,
                DialogInterface.OnClickListener { _, _ ->
                it.action()
            })
        }

        neutralButton?.let {
            builder.setNeutralButton(it.text,
                DialogInterface.OnClickListener { _, _ ->
                it.action()
            })
        }

        // With cancelable false, a back press or a touch outside does not dismiss the dialog.
        builder.setCancelable(cancelable)

        // show() both creates and displays the dialog; the returned instance lets the caller
        // dismiss it later.
        return builder.show()
    }

    override fun showTimePicker(hour: Int, minute: Int, is24Hour: Boolean, callback: (Date) -> Unit) {
        val host = getHost()
        // TimeListener serves as the dialog's OnTimeSetListener and relays the picked time to
        // callback as a Date.
        val listener = TimeListener(callback)

        TimePickerDialog(
            host,
            R.style.ThemeOverlay_MaterialComponents_Dialog,
            listener,
            hour,
            minute,
            is24Hour
        ).show()
    }

    override fun navigateWithDirections(
        navDirections: NavDirections,
        closeDrawer: Boolean,
        navOptions: NavOptions?,
        extras: Navigator.Extras?,
        callback: ((Any?) -> Unit)?
    ) {
        NavigateWithDirections(navDirections, closeDrawer, navOptions, extras).let {
            navigateInternal(it, callback)
        }
    }

    override fun navigateWithArgs(
        navigateToDest: Int,
        args: Bundle?,
        closeDrawer: Boolean,
        navOptions: NavOptions?,
        extras: Navigator.Extras?,
        callback: ((Any?) -> Unit)?
    ) {
        // A null args becomes an empty Bundle, so NavigateWithArguments always receives a non-null
        // bundle.
        NavigateWithArguments(navigateToDest, args ?: Bundle(), closeDrawer, navOptions, extras).let {
            navigateInternal(it, callback)
        }
    }

    /**
     * A null integer pops the current entry only. Otherwise it pops to that destination, with
     * b passed as the inclusive flag.
     */
    override fun popBackStack(integer: Int?, b: Boolean, o: Any?) {
        getHost().let {
            it as? NavActivity
        }?.let {
            val navCon = it.navController
            if (integer == null) {
                navCon.popBackStack()
            } else {
                navCon.popBackStack(integer, b)
            }
        }
    }

    override fun startActivity2(intent: Intent) {
        getHost().startActivity(intent)
    }

    /**
     * Calls hostProvider each time; with FragmentScreenUi this throws if the fragment is detached
     * or its activity is not a NavActivity.
     */
    fun getHost(): BaseActivity<*, *> {
        return hostProvider()
    }

    /**
     * Order matters: the drawer closes first, the back-stack listener is added before navigate so
     * a back-stack change caused by navigate is not missed, and the options are merged before the
     * final call.
     */
    fun navigateInternal(action: NavigationAction, callback: ((Any?) -> Unit)?) {
        closeDrawer()

        val host = getHost()
        val navHost = host as? NavActivity
        if (navHost != null) {

            // Hand the callback to the child screen once the back stack has changed
            if (callback != null) {
                // With no primary navigation fragment, the callback is never delivered, but the
                // navigation below still happens.
                val backStackEntry2 = navHost.supportFragmentManager.primaryNavigationFragment?.childFragmentManager
                if (backStackEntry2 != null) {
                    val dialog = backStackEntry2
                    val listener = object : FragmentManager.OnBackStackChangedListener {
                        // Runs on the first back-stack change after registration and then
                        // unregisters itself, so the callback is set at most once; if no child
                        // view model exists at that moment, it is dropped.
                        override fun onBackStackChanged() {
                            val screenDialog = getHost().findChildDialog()
                            val viewModel = screenDialog?.viewModel
                            if (viewModel != null) {
                                viewModel.callback = callback
                            }
                            dialog.removeOnBackStackChangedListener(this)
                        }
                    }
                    dialog.addOnBackStackChangedListener(listener)
                }
            }

            // Perform the navigation
            val navController = navHost.navController
            // A null navOptions here is replaced only when action.enabled is set; otherwise
            // navigate receives null.
            var mergedNavOptions = action.navOptions

            // Pop everything up to and including the graph
            if (action.enabled) {
                // Throws when no graph is set.
                val graphStartId = navController.graph.id
                // Example: with no options and enabled, the result is popUpTo(graph id,
                // inclusive=true) alone, with default animations and no single-top.
                if (mergedNavOptions == null) {
                    mergedNavOptions = NavOptions.Builder()
                        .setPopUpTo(graphStartId, true)
                        .build()
                } else {
                    // Keeps single-top and the four animations; only the pop target and the flag
                    // after it are replaced.
                    val enterAnim = mergedNavOptions.enterAnim
                    val exitAnim = mergedNavOptions.exitAnim

                    val popEnterAnim = mergedNavOptions.popEnterAnim

                    val popExitAnim = mergedNavOptions.popExitAnim
                    mergedNavOptions = NavOptions.Builder()
                        .setLaunchSingleTop(mergedNavOptions.shouldLaunchSingleTop())
                        .setPopUpTo(graphStartId, true)
                        .setEnterAnim(enterAnim)
                        .setExitAnim(exitAnim)
                        .setPopEnterAnim(popEnterAnim)
                        .setPopExitAnim(popExitAnim)
                        .build()
                }
            }

            // These whens compile without else only because NavigationAction is sealed; a new
            // subtype needs a branch in both.
            val destinationId = when (action) {
                is NavigateWithArguments -> action.destinationId
                is NavigateWithDirections -> action.directions.actionId
            }

            val arguments = when (action) {
                is NavigateWithArguments -> action.arguments
                is NavigateWithDirections -> action.directions.arguments
            }

            navController.navigate(destinationId, arguments, mergedNavOptions, action.navigatorExtras)
        }
    }

    /**
     * Empty here; FragmentScreenUi overrides it to reapply the fragment's screen config.
     */
    override fun invalidateOptionsMenu() {}
}
