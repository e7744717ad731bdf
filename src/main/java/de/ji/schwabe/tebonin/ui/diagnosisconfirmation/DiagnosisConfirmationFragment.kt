/*
 * Shows the confirmation layout with toolbar action 1. It passes the confirm and cancel actions
 * from the navigation arguments to the view model's two LiveData holders.
 */
package de.ji.schwabe.tebonin.ui.diagnosisconfirmation

import ui.base.BaseFragment
import app.databinding.CardActionBinding
import com.infoteam.schwindelAppSK.R
import confirmation.DiagnosisConfirmationFragmentArgs
import confirmation.DiagnosisConfirmationViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig

class DiagnosisConfirmationFragment :
    BaseFragment<CardActionBinding, DiagnosisConfirmationViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_diagnosis_confirmation
    private val style by lazy {
        ScreenConfig(toolbarConfig = ToolbarConfig(toolbarAction = 1))
    }

    override fun getScreenConfig(): ScreenConfig {
        return style
    }

    /**
     * postValue hands each value to the main thread later, so observers get both actions after
     * this method returns. The bundle is parsed once per action, and requireArguments throws if
     * none were given.
     */
    override fun setupViewModelObservers() {
        viewModel.confirmNavigation.postValue(
            DiagnosisConfirmationFragmentArgs.fromBundle(
                requireArguments()
            ).confirmAction
        )
        viewModel.cancelNavigation.postValue(
            DiagnosisConfirmationFragmentArgs.fromBundle(
                requireArguments()
            ).cancelAction
        )
    }
}
