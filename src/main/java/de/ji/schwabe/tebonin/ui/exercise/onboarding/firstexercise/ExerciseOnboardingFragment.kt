/*
 * Exercise onboarding screen, bound to a ButtonRowBinding and an OnboardingViewModel, whose
 * toolbar changes with a flag kept in the view model's flag store.
 */
package de.ji.schwabe.tebonin.ui.exercise.onboarding.firstexercise

import app.databinding.ButtonRowBinding
import app.navigation.OnboardingViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import com.infoteam.schwindelAppSK.R
import ui.base.BaseFragment

class ExerciseOnboardingFragment : BaseFragment<ButtonRowBinding, OnboardingViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_exercise_onboarding

    /**
     * The flag is read on each call, so the result follows the current flag: after the first
     * exercise flow, no toolbarConfig is passed; before it, toolbar action 2 is set.
     */
    override fun getScreenConfig(): ScreenConfig = if (viewModel.flagStore.didCompleteFirstExerciseFlow()) {
        ScreenConfig(
            toolbarColorRes = R.color.colorPrimary,
        )
    } else {
        ScreenConfig(
            toolbarColorRes = R.color.colorPrimary,
            toolbarConfig = ToolbarConfig(toolbarAction = 2)
        )
    }

}
