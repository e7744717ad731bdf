/*
 * Hosts a navigation graph and restyles the window and toolbar for each screen. onCreate runs
 * after BaseActivity has set the content view, then finds the NavController for navHostId and
 * creates the ToolbarHolder. applyConfig reads a ScreenConfig and, within that holder, sets the
 * status bar color and icon contrast, the drawer state, the container background, and the
 * toolbar's title, visibility and navigation icon. A back press goes first to a child dialog that
 * intercepts it, and the up button goes to the NavController. Hosted fragments get their injector
 * from this activity.
 */
package app.ui.base

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.infoteam.schwindelAppSK.R
import app.common.findChildDialog
import app.fragment.FragmentProvider
import app.intent.IntentViewModel
import app.screen.DrawerHost
import app.screen.LightStatusBarListener
import app.screen.ScreenConfig
import app.screen.ScreenConfigApplier
import app.screen.ToolbarAction
import app.screen.ToolbarHolder
import app.screen.ToolbarState
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * Layer of abstraction for a global activity delegate.
 */
abstract class NavActivity<Binding : ViewDataBinding, ViewModel : IntentViewModel> : BaseActivity<Binding, ViewModel>(), FragmentProvider,
    ScreenConfigApplier {

    /**
     * This is assigned in onCreate, and applyConfig checks isInitialized because it can be called
     * before then.
     */
    open lateinit var screenConfDelegate: ToolbarHolder
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    /**
     * Fragments hosted by this activity are injected through the dispatching injector returned
     * here.
     */
    override fun getFragmentProvider(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    /**
     * This is assigned in onCreate, and onSupportNavigateUp reads it.
     */
    lateinit var navController: NavController

    /**
     * ID of the view hosting the navigation graph.
     */
    open val navHostId: Int = R.id.fragment_nav_host

    override fun onBackPressed() {

        // A displayed dialog that intercepts the back press takes precedence over the back stack of the activity
        findChildDialog()?.viewModel
        // A missing dialog or a missing view model gives null, and null == true is false, so the
        // normal back handling runs.
        val hasDialog = findChildDialog()?.viewModel?.isInterceptingBack() == true

        if (hasDialog) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to follow super.onCreate, because the nav host view only exists once
        // BaseActivity has set the content view.
        navController = findNavController(navHostId)
        screenConfDelegate = ToolbarHolder(this, R.id.toolbar)
    }

    /**
     * Configures the status bar, the drawer, the container background and the toolbar from the given [ScreenConfig].
     */
    override fun applyConfig(screenConfig: ScreenConfig): Unit = if (!::screenConfDelegate.isInitialized) {
        // The start screen inflated with the layout reports before onCreate has built the
        // delegate; its onResume applies the config again.
    } else with(screenConfDelegate) {
        // set the toolbar color and the necessary transparencies
        val toolbarColor = ContextCompat.getColor(activity, screenConfig.toolbarColorRes)
        // A pure white toolbar has luminance 1.0 and counts as light, which gives dark status bar
        // icons and a colorPrimary tint. Black has luminance 0 and gets white icons and a white
        // tint.
        val isLight = ColorUtils.calculateLuminance(toolbarColor) > 0.5
        activity.findViewById<View>(android.R.id.content)?.setBackgroundColor(toolbarColor)
        // Below API 23 the status bar is left unchanged, and only the drawer, container and
        // toolbar settings below are applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window?.let { window ->
                if (isLight) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        // Assigning the flag replaces every other system UI visibility flag on the
                        // decor view, not only the status bar bit.
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        val view = ActivityCompat.requireViewById<View>(activity, android.R.id.content)
                        // On API 30 and later the appearance is set at once only when the content
                        // view is laid out and no layout is pending. Otherwise a layout-change
                        // listener that holds the window handles it later.
                        if (view.isLaidOut && !view.isLayoutRequested) {
                            window.insetsController?.setSystemBarsAppearance(
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                            )
                        } else {
                            view.addOnLayoutChangeListener(LightStatusBarListener(window))
                        }
                    }
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        // DEFAULT_FLAGS is 0, so this clears every system UI visibility flag,
                        // light status bar included.
                        window.decorView.systemUiVisibility = DEFAULT_FLAGS
                    } else {
                        // Passing 0 as the value with the light status bar mask clears only that
                        // one appearance bit.
                        window.insetsController?.let { insetsController ->
                            insetsController.setSystemBarsAppearance(
                                DEFAULT_FLAGS,
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                            )
                        }
                    }
                }

                // statusBarColor only takes effect while the window draws the system bar
                // backgrounds, so this flag is added first.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = toolbarColor
            }
        }

        // The smart cast lets drawer calls go straight to the activity. Screens that may open the
        // drawer set it up, and all other screens only sync its state.
        if (activity is DrawerHost) {
            val drawerHost = activity
            if (screenConfig.canOpenDrawer) {
                drawerHost.setupDrawer()
            } else {
                drawerHost.syncDrawerState()
            }
        }


        var tintColor = ContextCompat.getColor(activity, screenConfig.toolbarColorRes)

        // Configure the background that surrounds the actual view on the container.
        activity.findViewById<View>(R.id.fragment_container)?.let { viewContainer ->
            val containerBackgroundColor = ContextCompat.getColor(
                activity,
                screenConfig.backgroundColorRes
            )
            viewContainer.setBackgroundColor(containerBackgroundColor)
        }


        screenConfig.toolbarConfig.apply {

            // The tint is picked from the toolbar color's luminance, so text and icons contrast
            // with it: colorPrimary on light toolbars and white on dark ones.
            tintColor = when {
                isLight -> ContextCompat.getColor(activity, R.color.colorPrimary)
                else -> ContextCompat.getColor(activity, R.color.white)
            }

            // The toolbar's built-in title is emptied so that only the toolbarTitle view shows
            // text.
            toolbar.title = ""

            // the trademark part of the title is shown raised and smaller
            if (hasTradeMark) toolbarTitle.apply {
                text = SpannableStringBuilder(title).apply {
                    // Both spans cover the range from start (inclusive) to end (exclusive). With
                    // start 5 and end 6, only the character at index 5 is raised. The positions
                    // must lie within the title, or setSpan throws.
                    setSpan(SuperscriptSpan(), superScriptStartPosition, superScriptEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The factor 0.75 shrinks the raised part, so 20sp text is shown at 15sp.
                    setSpan(RelativeSizeSpan(0.75f), superScriptStartPosition, superScriptEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                setTextColor(tintColor)
            }
            else toolbarTitle.apply {
                text = title
                setTextColor(tintColor)
            }

            when (toolbarState) {
                ToolbarState.VISIBLE -> {
                    toolbar.visibility = View.VISIBLE
                }
                ToolbarState.HIDDEN -> {
                    // GONE takes the toolbar out of the layout instead of leaving an empty gap.
                    toolbar.visibility = View.GONE
                }
            }

            // Every branch returns the icon that is tinted below. HAMBURGER and CLOSE cast the
            // activity to DrawerHost when clicked, so they rely on the activity implementing it.
            val finalDrawerIconResId = when (toolbarAction) {
                ToolbarAction.ARROW_BACK -> {
                    setupToolbar(R.drawable.ic_arrow_back_white)
                    R.drawable.ic_arrow_back_white
                }
                ToolbarAction.DONE -> {
                    setupToolbar(R.drawable.ic_close_white_24dp)
                    R.drawable.ic_close_white_24dp
                }
                ToolbarAction.HAMBURGER -> {
                    getActionBar()?.setDisplayHomeAsUpEnabled(true)
                    toolbar.setNavigationOnClickListener { (activity as DrawerHost).openDrawer() }
                    R.drawable.ic_menu_white_24dp
                }
                ToolbarAction.CLOSE -> {
                    getActionBar()?.setDisplayHomeAsUpEnabled(true)
                    toolbar.setNavigationOnClickListener { (activity as DrawerHost).closeDrawer() }
                    R.drawable.ic_close_white_24dp
                }
                // NONE, and any other value.
                else -> {
                    toolbar.setNavigationOnClickListener {
                        // do nothing
                    }
                    // The empty icon still keeps the navigation slot occupied, while the no-op
                    // listener makes clicks do nothing.
                    R.drawable.ic_empty_24dp
                }
            }

            // The chosen icon is tinted with the same luminance-based color as the title before it
            // becomes the navigation icon.
            activity.getDrawable(finalDrawerIconResId)?.apply {
                setTint(tintColor)
                toolbar.navigationIcon = this
            }

            // This makes the options menu be rebuilt for the newly applied screen.
            activity.invalidateOptionsMenu()
        }
    }

    /**
     * This returns false when the NavController has no destination to go up to.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()
}
