package de.ji.schwabe.tebonin.ui.menu.generalinstructions

import com.infoteam.schwindelAppSK.R
import app.databinding.BaseSingleViewBinding
import app.base.BaseAlias
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import ui.base.BaseFragment

class GeneralInstructionsFragment : BaseFragment<BaseSingleViewBinding, BaseAlias>() {

    override val layoutId = R.layout.fragment_general_instructions

    /**
     * Built once on first access; getString throws unless the fragment is attached, so read this
     * only after attach.
     */
    override val screenConfig: ScreenConfig by lazy {

        val title = getString(R.string.instructions_title)

        val tb = ToolbarConfig(title, 1)

        ScreenConfig(statusBarColorRes = R.color.colorPrimary, toolbar = tb)
    }


}
