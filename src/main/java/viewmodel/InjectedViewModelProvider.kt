package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Provider

/**
 * Looks a view model up in the owner's store, building it from the injected provider only when the
 * store has none yet. Entries are keyed by the provider's class, so the screens of one graph that
 * are handed the same kind of provider share one view model.
 */
class InjectedViewModelProvider(private val owner: ViewModelStoreOwner) {

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> get(provider: Provider<T>): T {
        val factory = object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = provider.get() as VM
        }
        return ViewModelProvider(owner, factory)
            .get(KEY_PREFIX + provider.javaClass.name, ViewModel::class.java) as T
    }

    companion object {
        private const val KEY_PREFIX = "viewmodel.InjectedViewModelProvider:"
    }
}
