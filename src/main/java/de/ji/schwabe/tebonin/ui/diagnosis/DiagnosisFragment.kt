package de.ji.schwabe.tebonin.ui.diagnosis

import base.ViewBindingBaseFragment
import app.databinding.AbstractButtonBinding
import com.infoteam.schwindelAppSK.R
import diagnosis.DiagnosisViewModel
import app.screen.ScreenConfig
import user.DiagnosisFragmentArgs

class DiagnosisFragment :
    ViewBindingBaseFragment<AbstractButtonBinding, DiagnosisViewModel>() {
    override val layoutId: Int = R.layout.fragment_diagnosis
    /**
     * Built once per fragment instance, so every getScreenConfig call returns the same object.
     */
    private val style: ScreenConfig =
        ScreenConfig(
            statusBarColor = R.color.light_magenta,
            background = R.color.light_magenta,
            fullScreen = false
        )

    override fun getScreenConfig(): ScreenConfig {
        return style
    }

    override fun setupViewModelObservers() {
        // requireArguments throws if the fragment was opened without arguments; postValue hands
        // the action to observers later, on the main thread.
        viewModel.navigation.postValue(DiagnosisFragmentArgs.fromBundle(requireArguments()).action)
    }
}
