package de.ji.schwabe.tebonin.ui.exercise.pause

import app.databinding.DataBoundViewBinding
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import com.infoteam.schwindelAppSK.R
import app.container.ContainerModel
import exercise.ExerciseFragment

class ExercisePauseFragment : ExerciseFragment<DataBoundViewBinding, ContainerModel>()  {
    override fun getLayoutId(): Int = R.layout.fragment_exercise_pause

    /**
     * Builds a fresh config on every call; the toolbar title is the pause string resource.
     */
    override fun getScreenConfig(): ScreenConfig = ScreenConfig(
        toolbarColorRes = R.color.colorPrimary,
        toolbarConfig = ToolbarConfig(getString(R.string.pause))
    )
}
