package de.ji.schwabe.tebonin.ui.diagnosis.warning

import ui.base.BaseFragment
import app.databinding.BaseSingleViewBinding
import com.infoteam.schwindelAppSK.R
import app.screen.ScreenConfig
import user.DiagnosisFragmentArgs
import app.user.UserViewModel

class DiagnosisWarningFragment : BaseFragment<BaseSingleViewBinding, UserViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_diagnosis_warning

    override fun getScreenConfig(): ScreenConfig {
        return ScreenConfig()
    }

    override fun setupViewModelObservers() {
        // The user data argument is set into userData; requireArguments throws when no arguments
        // were supplied.
        viewModel.userData.set(DiagnosisFragmentArgs.fromBundle(requireArguments()).userData)
    }

}
