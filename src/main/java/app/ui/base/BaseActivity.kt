/*
 * Sets up a data-bound activity whose layout comes from getLayoutId and whose view model comes
 * from the injected viewModelProvider. onCreate inflates the layout, creates the screen delegate,
 * obtains the view model, forwards every command the view model emits to that delegate, and binds
 * the view model into the layout. Because these fields are lateinit, viewModelProvider must be
 * injected before onCreate runs. Permission results are reduced to a single granted flag and
 * offered to the view model before the default handling.
 */
package app.ui.base

import com.infoteam.schwindelAppSK.BR
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.injection.Injectable
import app.intent.IntentViewModel
import app.screen.ScreenUi
import app.screen.ScreenUiImpl
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import javax.inject.Inject
import viewmodel.InjectedViewModelProvider

/**
 * Layer of abstraction for a global activity delegate.
 */
abstract class BaseActivity<Binding : ViewDataBinding, ViewModel : IntentViewModel> : AppCompatActivity(), Injectable {

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    lateinit var viewModel: ViewModel

    lateinit var binding: Binding

    @Inject
    lateinit var viewModelProvider: Provider<ViewModel>

    lateinit var activityDelegate: ScreenUi

    @LayoutRes
    abstract fun getLayoutId(): Int
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = getLayoutId()
        binding = DataBindingUtil.setContentView(this, layoutId)
        activityDelegate = ScreenUiImpl { this }

        viewModel = InjectedViewModelProvider(this).get(viewModelProvider)

        // This must come after activityDelegate is assigned, because each command is fired against
        // it.
        viewModel.commands.observe(
            this,
            { command -> command.fire(activityDelegate) }
        )

        binding.setVariable(BR.viewModel, viewModel)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // This starts as true only when results exist, so an empty grantResults counts as not granted.
        var allGranted = grantResults.isNotEmpty()
        // For example, [GRANTED, DENIED, GRANTED] turns false at the second entry and the loop
        // stops there.
        for (result in grantResults) {
            allGranted = allGranted && result == PackageManager.PERMISSION_GRANTED
            if (!allGranted) {
                break
            }
        }
        // When the view model reports that it handled this request code, the result is consumed
        // and the superclass never sees it.
        if (viewModel.dismissDialog(requestCode, allGranted)) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
