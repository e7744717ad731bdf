/*
 * Sealed base holding the enabled flag, options and extras of navigation requests.
 */
package app.common

import androidx.navigation.NavOptions
import androidx.navigation.Navigator

sealed class NavigationAction(
    val enabled: Boolean,
    val navOptions: NavOptions?,
    val navigatorExtras: Navigator.Extras?
)
