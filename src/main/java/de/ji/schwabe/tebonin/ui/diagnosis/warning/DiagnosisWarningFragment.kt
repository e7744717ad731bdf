package de.ji.schwabe.tebonin.ui.diagnosis.warning

import base.ViewBindingBaseFragment
import app.databinding.BaseSingleViewBinding
import com.infoteam.schwindelAppSK.R
import app.screen.ScreenConfig
import user.DiagnosisFragmentArgs
import app.user.UserViewModel

class DiagnosisWarningFragment : ViewBindingBaseFragment<BaseSingleViewBinding, UserViewModel>() {

    override val layoutId: Int = R.layout.fragment_diagnosis_warning

    override fun getScreenConfig(): ScreenConfig {
        return ScreenConfig(fullScreen = false)
    }

    override fun setupViewModelObservers() {
        // The action argument is posted into userData; requireArguments throws when no arguments
        // were supplied.
        viewModel.userData.postValue(DiagnosisFragmentArgs.fromBundle(requireArguments()).action)
    }

}
