/*
 * Supplies the data-privacy layout and a primary-coloured toolbar whose title comes from a string
 * resource and whose navigation type is chosen from a view-model flag.
 */
package de.ji.schwabe.tebonin.ui.menu.agbandprivacy.dataprivacy

import com.infoteam.schwindelAppSK.R
import app.databinding.DataBoundViewBinding
import app.flags.FlagsViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import ui.base.BaseFragment

class DataPrivacyFragment : BaseFragment<DataBoundViewBinding, FlagsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_data_privacy

    /**
     * Built once on first access, so the flag is read only then: a later change to it does not
     * alter the toolbar until a new fragment is created.
     */
    private val style: ScreenConfig by lazy {

        val title = getString(R.string.agb_and_privacy_data_privacy_text)

        // The toolbar's navigation type depends on a flag of the view model
        val navigationType = if (viewModel.flagStore.wasOnboardingShown()) 1 else 2

        val tb = ToolbarConfig(title, navigationType)
        ScreenConfig(toolbarColorRes = R.color.colorPrimary, toolbarConfig = tb)
    }

    override fun getScreenConfig(): ScreenConfig = style

}
