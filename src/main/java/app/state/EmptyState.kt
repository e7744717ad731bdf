/*
 * Declares EmptyState as a singleton object constructed with l_2(null).
 */
package app.state

import androidx.fragment.app.l_2

object EmptyState : l_2(null)
