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
import android.view.LayoutInflater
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
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.snackbar.SnackbarManager
import com.infoteam.schwindelAppSK.R
import app.ui.base.BaseActivity
import app.ui.base.NavActivity
import app.common.ButtonAction
import app.common.NavigateWithArguments
import app.common.NavigateWithDirections
import app.common.NavigationAction
import common.TimeListener
import common.findChildDialog
import coroutines.CoroutineResultUtils
import graphics.ColorLuminance
import resources.ColorResources
import java.util.ArrayList
import java.util.Date

/**
 * Runs every action against the activity hostProvider returns at call time, so the host is never
 * cached here.
 */
open class ScreenUiImpl(
    val hostProvider: () -> BaseActivity<*, *>
) : ScreenUi {

    /**
     * Does nothing when the host does not implement DrawerHost.
     */
    override fun closeDrawer() {
        getHost().let {
            (it as? DrawerHost)
        }?.closeDrawer()
    }

    override fun showSnackbar(message: String, color: Int, duration: Int, m: CoroutineResultUtils?): Snackbar {
        val binding = getHost().binding
        val rootView = binding.getRoot()
        val context = rootView.context
        val textColor = ColorResources.getColor(context, color)

        // The color argument becomes the snackbar background, so the text takes whichever of white
        // or black contrasts with it. Luminance 0.2 gives white; exactly 0.5 counts as light and
        // gives black.
        val luminance = ColorLuminance.calculate(textColor)
        val textColorRes = if (luminance < 0.5) {
            R.color.white
        } else {
            R.color.black
        }

        val contrastTextColor = ColorResources.getColor(context, textColorRes)

        val coloredText = SpannableStringBuilder(message).apply {
            // The span covers the whole message. INCLUSIVE_INCLUSIVE also colors text later
            // inserted at either end.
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
                // Not final: a FrameLayout higher up replaces this one unless a CoordinatorLayout
                // or the content frame is reached first.
                parentGroup = current
            }
            val parent: ViewParent? = current?.parent
            current = if (parent is View) parent else null
        } while (current != null)
        // Only reached when no CoordinatorLayout or FrameLayout lies between the root view and the
        // top.
        if (parentGroup == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        val inflater = LayoutInflater.from(parentGroup.context)
        // A resource id of -1 means the theme lacks the attribute in Snackbar.l, so the
        // design-library layout is used. The attributes are recycled only after the read.
        val attributes = parentGroup.context.obtainStyledAttributes(Snackbar.l)
        val resourceId = attributes.getResourceId(0, -1)
        attributes.recycle()
        val layout = inflater.inflate(
            if (resourceId != -1) R.layout.mtrl_layout_snackbar_include else R.layout.design_layout_snackbar_include,
            parentGroup,
            false
        ) as SnackbarContentLayout
        val snackbar = Snackbar(parentGroup, layout, layout)
        (snackbar.c.getChildAt(0) as SnackbarContentLayout).messageView.text = coloredText
        snackbar.e = duration
        snackbar.c.setBackgroundColor(textColor)

        // Hand the snackbar to the snackbar manager to be shown
        val manager = SnackbarManager.b()
        val snackbarDuration = snackbar.h()
        val callback = snackbar.g
        // Every read and write of manager.c and manager.d happens under the lock in manager.a.
        synchronized(manager.a) {
            // When manager.c(callback) holds, the current record gets the new duration, its
            // pending handler messages are dropped, and it is handed to manager.g.
            if (manager.c(callback)) {
                val record = manager.c
                record.b = snackbarDuration
                manager.b.removeCallbacksAndMessages(record)
                manager.g(manager.c)
            } else {
                // The record in manager.d is reused when manager.d(callback) holds; otherwise a
                // new one replaces it.
                if (manager.d(callback)) {
                    manager.d.b = snackbarDuration
                } else {
                    manager.d = SnackbarManager.SnackbarRecord(snackbarDuration, callback)
                }
                val record = manager.c
                // With no current record, or when cancelSnackbarLocked fails, manager.c is cleared
                // before manager.h() runs.
                if (record == null || !manager.cancelSnackbarLocked(record, 4)) {
                    manager.c = null
                    manager.h()
                }
            }
            return snackbar
        }
    }

    /**
     * Closes the drawer first, then navigates only for a NavActivity host. It skips navigation
     * when navCon.c()?.p already equals id; a null there never equals id.
     */
    override fun navigateToDestination(id: Int) {
        closeDrawer()
        getHost().let {
            it as? NavActivity
        }?.let {
            val navCon = it.getNavController()
            if (navCon.c()?.p != id) {
                navCon.navigate(id, null, null, null)
            }
        }
    }

    /**
     * With setTitleMessage, the title goes into a multi-line, bold, 16sp black TextView instead of
     * setTitle. A null title leaves the dialog untitled.
     */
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
        builder.a.f = message

        if (title != null) {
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

                // Bottom padding is a fixed 5 pixels, not the dimen used on the other three sides.
                titleTextView.setPadding(padding, padding, padding, 5)
                titleTextView.setTextSize(16f)
                titleTextView.setTypeface(null, Typeface.BOLD)
                titleTextView.setTextColor(Color.BLACK)
                builder.a.e = titleTextView
            } else {
                builder.setTitle(title)
            }
        }

        positiveButton?.let {
            builder.a(it.text, { _, _ ->
                it.onClick()
            })
        }

        // Negative and neutral buttons are set straight on builder.a fields. Each listener only
        // forwards to the action's onClick.
        negativeButton?.let {
            builder.a.k = it.text
            builder.a.l = DialogInterface.OnClickListener { _, _ ->
                it.onClick()
            }
        }

        neutralButton?.let {
            builder.a.i = it.text
            builder.a.j = DialogInterface.OnClickListener { _, _ ->
                it.onClick()
            }
        }

        builder.a.m = cancelable

        return builder.b()
    }

    /**
     * The dialog is shown at once and not returned, so callers cannot dismiss it.
     */
    override fun showTimePicker(hour: Int, minute: Int, is24Hour: Boolean, callback: (Date) -> Unit) {
        val host = getHost()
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
        NavigateWithArguments(navigateToDest, args, closeDrawer, navOptions, extras).let {
            navigateInternal(it, callback)
        }
    }

    /**
     * A null integer calls navCon.g() with no target. Otherwise it pops to that destination, with
     * b passed as the inclusive flag.
     */
    override fun popBackStack(integer: Int?, b: Boolean, o: Any?) {
        getHost().let {
            it as? NavActivity
        }?.let {
            val navCon = it.getNavController()
            if (integer == null) {
                navCon.g()
            } else {
                navCon.popBackStack(integer, b)
            }
        }
    }

    override fun startActivity2(intent: Intent) {
        getHost().startActivity(intent)
    }

    /**
     * Looked up on every call, so a recreated activity is picked up.
     */
    fun getHost(): BaseActivity<*, *> {
        return hostProvider()
    }

    /**
     * Always closes the drawer first; everything else runs only for a NavActivity host.
     */
    fun navigateInternal(action: NavigationAction, callback: ((Any?) -> Unit)?) {
        closeDrawer()

        val host = getHost()
        val navHost = host as? NavActivity
        if (navHost != null) {

            // Hand the callback to the child screen once the back stack has changed
            if (callback != null) {
                // When this lookup yields null, the callback is dropped.
                val backStackEntry2 = navHost.s().r?.i()
                if (backStackEntry2 != null) {
                    val dialog = backStackEntry2
                    // Fires once: on the first back stack change it gives the callback to the
                    // child dialog's view model, if one is found, then removes itself.
                    val listener = object : FragmentManager.OnBackStackChangedListener {
                        override fun a() {
                            val screenDialog = findChildDialog(getHost())
                            val viewModel = screenDialog?.getViewModel()
                            if (viewModel != null) {
                                viewModel.callback = callback
                            }
                            dialog.j?.remove(this)
                        }
                    }
                    if (dialog.j == null) {
                        dialog.j = ArrayList()
                    }
                    // Registered before navigate() below, so the back stack change that navigation
                    // causes is observed.
                    dialog.j.add(listener)
                }
            }

            // Perform the navigation
            val navController = navHost.getNavController()
            var mergedNavOptions = action.navOptions

            // Pop everything up to and including the graph
            if (action.clearBackStack) {
                // Throws when navController.d is null, i.e. no graph is set.
                val graphStartId = navController.d?.p
                    ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                if (mergedNavOptions == null) {
                    mergedNavOptions = NavOptions(
                        false,
                        graphStartId,
                        true,
                        -1,
                        -1,
                        -1,
                        -1
                    )
                } else {
                    // Keeps mergedNavOptions.a and the values in d, e, f and g; only the pop
                    // target and the flag after it are replaced.
                    var clearTask = mergedNavOptions.d
                    val inclusive = mergedNavOptions.e

                    val enterAnim = mergedNavOptions.f

                    val exitAnim = mergedNavOptions.g
                    mergedNavOptions = NavOptions(
                        mergedNavOptions.a,
                        graphStartId,
                        true,
                        clearTask,
                        inclusive,
                        enterAnim,
                        exitAnim
                    )
                }
            }

            // Covers both cases of action, so the when needs no else branch.
            val destinationId = when (action) {
                is NavigateWithArguments -> action.destinationId
                is NavigateWithDirections -> action.directions.b()
            }

            val arguments = when (action) {
                is NavigateWithArguments -> action.arguments
                is NavigateWithDirections -> action.directions.a()
            }

            navController.navigate(destinationId, arguments, mergedNavOptions, action.extras)
        }
    }

    /**
     * No-op here; FragmentScreenUi overrides it.
     */
    override fun invalidateOptionsMenu() {}
}
