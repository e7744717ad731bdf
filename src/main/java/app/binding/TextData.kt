/*
 * A string resource ID with an optional format argument, bound as text.
 */
package app.binding

import androidx.annotation.StringRes

data class TextData(@StringRes val stringRes : Int, val payload : Any? = null)
