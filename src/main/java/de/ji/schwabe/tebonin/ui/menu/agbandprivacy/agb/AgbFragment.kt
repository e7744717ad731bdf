package de.ji.schwabe.tebonin.ui.menu.agbandprivacy.agb

import app.databinding.AbstractTermsBinding
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import app.terms.TermsViewModel
import com.infoteam.schwindelAppSK.R
import ui.base.BaseFragment

class AgbFragment : BaseFragment<AbstractTermsBinding, TermsViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_agb

    /**
     * Lazy, so isAccepted() is read only on first access; accepting later won't change this
     * instance's navigation icon.
     */
    private val toolbarConfig by lazy {
        ScreenConfig(
            toolbarColorRes = R.color.colorPrimary,
            toolbarConfig = ToolbarConfig(
                title = getString(R.string.terms_and_conditions_title),
                toolbarAction = if (viewModel.isAccepted()) 1 else 2)
        )
    }

    override fun getScreenConfig(): ScreenConfig = toolbarConfig
}
