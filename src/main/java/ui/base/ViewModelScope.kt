/*
 * Selects whose ViewModelStore BaseFragment uses: the activity, the fragment, or a navigation
 * graph by id.
 */
package ui.base

import androidx.annotation.IdRes

sealed class ViewModelScope {
  object ActivityScope : ViewModelScope()
  object FragmentScope : ViewModelScope()

  data class GraphScope(@IdRes val graphId: Int) : ViewModelScope()
}
