/*
 * Navigation request by destination id plus an argument Bundle; enabled flag, options and extras
 * live in NavigationAction.
 */
package app.common

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

class NavigateWithArguments(
    val destinationId: Int,
    val arguments: Bundle,
    enabled: Boolean,
    navOptions: NavOptions?,
    navigatorExtras: Navigator.Extras?,
) : NavigationAction(enabled, navOptions, navigatorExtras)
