/*
 * Supplies the report screen's layout id and toolbar setup to the generic base fragment, which is
 * typed with the exercise result binding and the report view model.
 */
package de.ji.schwabe.tebonin.ui.report

import ui.base.BaseFragment
import com.infoteam.schwindelAppSK.R
import app.databinding.ExerciseResultBinding
import report.ReportViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig

class ReportFragment : BaseFragment<ExerciseResultBinding, ReportViewModel>() {
    private val layoutId = R.layout.fragment_report
    override fun getLayoutId(): Int = layoutId
    override fun getScreenConfig(): ScreenConfig {
        // getString needs an attached context, so this method may only run while the fragment is
        // attached.
        val title = getString(R.string.report_title)
        // Toolbar action 3 is passed on as given, next to the localized report title.
        val toolbarConfig = ToolbarConfig(title = title, toolbarAction = 3)
        return ScreenConfig(R.color.colorPrimary, toolbarConfig = toolbarConfig)
    }
}
