/*
 * Declares resource lookups by id, so code such as the diagnosis view model can fetch strings
 * without holding a Context.
 */
package app.resources

import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.StringRes

interface ResourceProvider {
    fun getString(@StringRes stringId: Int): String
    /**
     * Lets callers write provider[id] as shorthand for getString(id).
     */
    operator fun get(@StringRes stringId: Int): String = getString(stringId)
    fun getBoolean2(@BoolRes booleanId: Int): Boolean
    fun getStringArray2(@ArrayRes stringArrayId: Int): Array<String>
    fun getFormattedString(@StringRes stringId: Int, vararg formatArgs: Any): String
    fun getColor(colorId: Int): Int
}
