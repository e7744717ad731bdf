/*
 * Navigation request given as a NavDirections object; enabled flag, options and extras are passed
 * up to NavigationAction.
 */
package app.common

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

class NavigateWithDirections(
    val directions: NavDirections,
    enabled: Boolean,
    navOptions: NavOptions?,
    navigatorExtras: Navigator.Extras?,
) : NavigationAction(enabled,navOptions, navigatorExtras)
