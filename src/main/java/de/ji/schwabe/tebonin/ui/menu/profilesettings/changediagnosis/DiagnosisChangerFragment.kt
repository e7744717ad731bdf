/*
 * Supplies the diagnosis-change layout and a screen configuration with a primary-coloured toolbar,
 * a title from a string resource and navigation type 1.
 */
package de.ji.schwabe.tebonin.ui.menu.profilesettings.changediagnosis

import com.infoteam.schwindelAppSK.R
import app.databinding.DataBoundViewBinding
import app.diagnosis.changer.DiagnosisChangerViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import ui.base.BaseFragment

class DiagnosisChangerFragment : BaseFragment<DataBoundViewBinding, DiagnosisChangerViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_diagnosis_changer

    /**
     * Evaluated lazily on first access, when getString can use the attached context, and then
     * cached for later calls.
     */
    private val style: ScreenConfig by lazy {

        val title = getString(R.string.change_diagnosis_title)

        val tb = ToolbarConfig(title, 1)
        ScreenConfig(toolbarColorRes = R.color.colorPrimary, toolbarConfig = tb)
    }

    override fun getScreenConfig(): ScreenConfig = style


}
