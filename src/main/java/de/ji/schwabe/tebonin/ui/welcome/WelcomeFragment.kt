/*
 * Runs the startup welcome screen without a drawer and decides where the app goes next.
 * setupViewModelObservers hands each event from the view model to a transition listener. It then
 * resets the startup state and launches the navigation decision, which skips the welcome screen
 * when the activity intent carries the reminder extra. The listener posts navigation to onboarding
 * and pairs the logo, subtitle and header views with their transition names as shared elements.
 */
package de.ji.schwabe.tebonin.ui.welcome

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.FragmentNavigatorExtras
import ui.base.BaseIntentFragment
import com.infoteam.schwindelAppSK.R
import app.databinding.AbstractCardBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.logging.Logger
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import welcome.ObservableItem
import welcome.TransitionListener

class WelcomeFragment : BaseIntentFragment<AbstractCardBinding, TransitionListener, ObservableItem>() {
    private val layoutId = R.layout.fragment_welcome

    override fun getLayoutId(): Int = layoutId

    override fun getScreenConfig(): ScreenConfig {
        return ScreenConfig(
            R.color.colorPrimary,
            canOpenDrawer = false,
            toolbarConfig = ToolbarConfig(toolbarState = 2)
        )
    }

    override fun setupViewModelObservers() {
        with(viewModel) {
            // The fragment itself is the lifecycle owner, and each event receives the fragment's
            // transition listener.
            events.observe(this@WelcomeFragment) { event -> event.fire(transitionListener) }
        }
        with(viewModel) {
            // A null activity or intent yields null, and == true turns that into false; for
            // example, a reminder launch gives true, so showWelcomeScreen is false.
            val startedFromReminder = activity?.intent?.hasExtra("KEY_STARTED_FROM_REMINDER") == true
            val showWelcomeScreen = !startedFromReminder
            Logger.log("navigateToAppropriateDestination, showWelcomeScreen: $showWelcomeScreen")
            // The reset runs before the coroutine is launched, so the navigation decision starts
            // from the reset state.
            startupState.reset()
            // The view model's scope is cancelled only when the view model is cleared, not when
            // this fragment's view is destroyed.
            this.viewModelScope.launch {
                // this@with passes the view model itself as the second argument.
                navigateToAppropriateDestination(showWelcomeScreen,this@with)
            }
        }
    }

    private val transitionListener = object : TransitionListener {
        override fun navigate() {

            val logoView = binding.root.findViewById<View>(R.id.tebonin_logo)!!
            // Each view is mapped to its own transition name so the destination can match the
            // shared elements.
            val logoName = logoView.transitionName

            val subTitleView = binding.root.findViewById<View>(R.id.tebonin_sub_title)!!
            val subTitleName = subTitleView.transitionName

            val titleView = binding.root.findViewById<View>(R.id.tebonin_header)!!
            val headerName = titleView.transitionName

            viewModel.postDirections(
                ActionOnlyNavDirections(R.id.action_welcomeFragment_to_onboardingFragment),
                true,
                navigatorExtras = FragmentNavigatorExtras(
                    logoView to logoName,
                    subTitleView to subTitleName,
                    titleView to headerName
                )
            )
        }
    }

    override fun getIntentListener(): TransitionListener {
        return transitionListener
    }
}
