/*
 * Base fragment that inflates a data-binding layout and resolves its view model from a provider in
 * the chosen ViewModelStore scope. It binds that view model as the layout's viewModel variable and
 * forwards the view model's commands to a FragmentScreenUi. The subclass's screen config decides
 * the options menu and is applied through screenConfigListener in onViewCreated and again in
 * onResume. viewModelProvider and screenConfigListener must be set before onViewCreated, while
 * onAttach sets navigationListener.
 */
package ui.base

import com.infoteam.schwindelAppSK.BR
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.common.isoFormatter
import app.injection.Injectable
import app.intent.IntentViewModel
import app.screen.FragmentScreenUi
import app.screen.ScreenConfig
import app.screen.ScreenConfigApplier
import app.screen.ScreenUi
import app.ui.base.NavActivity
import de.ji.schwabe.tebonin.util.lifecycle.ClearOnDestroyViewValue
import javax.inject.Provider
import viewmodel.InjectedViewModelProvider

abstract class BaseFragment<Binding : ViewDataBinding, VM : IntentViewModel> : Fragment(), Injectable {

  /**
   * Subclasses override this to share the view model with the activity or with a navigation graph;
   * by default each fragment has its own.
   */
  open val viewModelScope: ViewModelScope = ViewModelScope.FragmentScope

  lateinit var viewModelProvider: Provider<VM>

  @LayoutRes
  abstract fun getLayoutId(): Int

  abstract fun getScreenConfig(): ScreenConfig

  var binding: Binding by ClearOnDestroyViewValue<Binding>()

  /**
   * Lives on the fragment instance rather than the view, so setupViewModelObservers runs once per
   * instance even when the view is recreated.
   */
  var initialized = false

  lateinit var viewModel: VM

  lateinit var navigationListener: ScreenUi

  lateinit var screenConfigListener: ScreenConfigApplier

  override fun onAttach(context: Context) {
    super.onAttach(context)
    navigationListener = FragmentScreenUi(this)
  }

  fun <T : ViewModel> getViewModelForScope(
    scope: ViewModelScope,
    provider: Provider<T>
  ): T {
    // Pick the owner whose ViewModelStore holds the view model
    val androidScope = when (scope) {
      ViewModelScope.FragmentScope -> InjectedViewModelProvider(this)
      ViewModelScope.ActivityScope -> InjectedViewModelProvider(requireActivity())
      is ViewModelScope.GraphScope -> {
        isoFormatter
        val navController = (requireActivity() as NavActivity<*, *>).navController
        // The view model lives in the store of the graphId back stack entry; the cast throws if
        // the host activity is not a NavActivity.
        InjectedViewModelProvider(navController.getViewModelStoreOwner(scope.graphId))
      }
    }

    return androidScope.get(provider)
  }

  override fun onCreateOptionsMenu(menu: android.view.Menu, inflater: MenuInflater) {
    // A menu is inflated only when the toolbar config names a menu resource.
    getScreenConfig().toolbarConfig.menuRes?.let { inflater.inflate(it, menu) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
    // This lets LiveData expressions in the layout observe for as long as the view exists.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  open override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    // all() is true for an empty array, so an empty grantResults is checked for separately.
    viewModel.dismissDialog(
      requestCode,
      grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    )
  }

  @CallSuper
  override fun onResume() {
    super.onResume()
    // The config is applied again on every resume, not only when the view is created.
    screenConfigListener.applyConfig(getScreenConfig())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // This runs for every new view; after recreation the store returns the same view model
    // instance.
    viewModel = getViewModelForScope(viewModelScope, viewModelProvider)
    binding.setVariable(BR.viewModel, viewModel)
    setHasOptionsMenu(getScreenConfig().toolbarConfig.hasMenu)
    // Observing with viewLifecycleOwner drops the observer along with the view, so recreated views
    // don't pile up observers.
    viewModel.commands.observe(viewLifecycleOwner) { command -> command.fire(navigationListener) }

    if (!initialized) {
      initialized = true
      setupViewModelObservers()
    }

    screenConfigListener.applyConfig(getScreenConfig())
  }

  open fun setupViewModelObservers() {
    return
  }

}
