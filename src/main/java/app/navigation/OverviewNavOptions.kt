/*
 * Navigation options that pop the back stack down to the overview destination while keeping the
 * overview itself on the stack.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import com.infoteam.schwindelAppSK.R

object OverviewNavOptions : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(R.id.overviewFragment) {
            inclusive = false
        }
    }
}
