/*
 * Shows the diagnosis layout with both toolbar and background in light magenta. When observers are
 * set up, it copies the user data from the navigation arguments into the view model's userData
 * holder.
 */
package de.ji.schwabe.tebonin.ui.diagnosis

import ui.base.BaseFragment
import app.databinding.AbstractButtonBinding
import com.infoteam.schwindelAppSK.R
import diagnosis.DiagnosisViewModel
import app.screen.ScreenConfig
import user.DiagnosisFragmentArgs

class DiagnosisFragment :
    BaseFragment<AbstractButtonBinding, DiagnosisViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_diagnosis
    /**
     * Built once per fragment instance and returned unchanged by getScreenConfig, so every call
     * yields the same object.
     */
    private val style: ScreenConfig =
        ScreenConfig(
            toolbarColorRes = R.color.light_magenta,
            backgroundColorRes = R.color.light_magenta
        )

    override fun getScreenConfig(): ScreenConfig {
        return style
    }

    override fun setupViewModelObservers() {
        // requireArguments throws if the fragment was opened without arguments.
        viewModel.userData.set(DiagnosisFragmentArgs.fromBundle(requireArguments()).userData)
    }
}
