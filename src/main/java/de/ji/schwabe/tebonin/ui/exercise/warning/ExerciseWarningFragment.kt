/*
 * Warning screen shown around an exercise; it copies a flag from its navigation arguments into the
 * view model and passes no toolbar configuration of its own.
 */
package de.ji.schwabe.tebonin.ui.exercise.warning

import app.databinding.BaseSingleViewBinding
import app.exercise2.ExerciseWarningFragmentArgs
import app.exercise2.ExerciseWarningViewModel
import app.screen.ScreenConfig
import com.infoteam.schwindelAppSK.R
import exercise.ExerciseFragment

class ExerciseWarningFragment : ExerciseFragment<BaseSingleViewBinding, ExerciseWarningViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_exercise_warning

    override fun getScreenConfig(): ScreenConfig = ScreenConfig(
        toolbarColorRes = R.color.colorPrimary,
        backgroundColorRes = R.color.light_magenta
    )

    override fun setupViewModelObservers() {
        // With no arguments bundle the flag is false; otherwise showWarning is read through
        // ExerciseWarningFragmentArgs, so the view model reflects how this screen was reached.
        viewModel.warningShown = arguments?.let { ExerciseWarningFragmentArgs.fromBundle(it).showWarning } ?: false
    }
}
