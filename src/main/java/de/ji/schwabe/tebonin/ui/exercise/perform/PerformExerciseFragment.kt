/*
 * Screen shown while an exercise is performed, backed by PerformExerciseViewModel; it keeps the
 * display awake and, on every resume, stops the view model's timer and then marks it running.
 */
package de.ji.schwabe.tebonin.ui.exercise.perform

import app.databinding.CardActionBinding
import app.exercise.PerformExerciseViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import com.infoteam.schwindelAppSK.R
import exercise.ExerciseFragment

class PerformExerciseFragment : ExerciseFragment<CardActionBinding, PerformExerciseViewModel>()  {
    override fun getLayoutId(): Int = R.layout.fragment_perform_exercise

    override fun getScreenConfig(): ScreenConfig = ScreenConfig(
        toolbarColorRes = R.color.colorPrimary,
        toolbarConfig = ToolbarConfig(getString(R.string.instructions))
    )

    override fun keepScreenOn() = true

    /**
     * Runs after super.onResume() each time the screen returns: stopTimer() comes first, then
     * isRunning is set to true, always in that order.
     */
    override fun onResume() {
        super.onResume()
        viewModel.stopTimer()
        viewModel.isRunning.set(true)
    }

}
