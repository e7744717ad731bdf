/*
 * Gives the imprint screen its layout and a primary-coloured toolbar with a title from a string
 * resource and navigation type 1.
 */
package de.ji.schwabe.tebonin.ui.menu.imprint

import com.infoteam.schwindelAppSK.R
import app.databinding.DataBoundViewBinding
import imprint.ImprintFile
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import ui.base.BaseFragment

class ImprintFragment : BaseFragment<DataBoundViewBinding, ImprintFile>() {

    override fun getLayoutId(): Int = R.layout.fragment_imprint

    /**
     * The title lookup waits until first access, when the fragment has a context; later calls
     * reuse this object.
     */
    private val style: ScreenConfig by lazy {

        val title = getString(R.string.imprint_title)

        val tb = ToolbarConfig(title, 1)
        ScreenConfig(toolbarColorRes = R.color.colorPrimary, toolbarConfig = tb)
    }

    override fun getScreenConfig(): ScreenConfig = style

}
