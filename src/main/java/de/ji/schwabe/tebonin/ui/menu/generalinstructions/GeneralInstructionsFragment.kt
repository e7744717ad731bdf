/*
 * Supplies the general-instructions layout and a screen configuration with a primary-coloured
 * toolbar, a title from a string resource and navigation type 1.
 */
package de.ji.schwabe.tebonin.ui.menu.generalinstructions

import com.infoteam.schwindelAppSK.R
import app.databinding.BaseSingleViewBinding
import app.base.BaseAlias
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import ui.base.BaseFragment

class GeneralInstructionsFragment : BaseFragment<BaseSingleViewBinding, BaseAlias>() {

    override fun getLayoutId(): Int = R.layout.fragment_general_instructions

    /**
     * Lazy, so getString runs on first access, which needs the fragment attached to a context; the
     * result is then reused.
     */
    private val style: ScreenConfig by lazy {

        val title = getString(R.string.instructions_title)

        val tb = ToolbarConfig(title, 1)

        ScreenConfig(toolbarColorRes = R.color.colorPrimary, toolbarConfig = tb)
    }

    override fun getScreenConfig(): ScreenConfig = style


}
