/*
 * Implements ResourceProvider by forwarding each lookup to the given Android Context and its
 * resources. Colors go through ContextCompat, which handles the platform differences in color
 * lookup.
 */
package app.resources

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

class AndroidResourceProvider(
    val context: Context
) : ResourceProvider {
    override fun getString(@StringRes stringId: Int): String {
        return context.getString(stringId)
    }

    override fun getBoolean2(@BoolRes booleanId: Int): Boolean {
        return context.resources.getBoolean(booleanId)
    }

    override fun getStringArray2(@ArrayRes stringArrayId: Int): Array<String> {
        return context.resources.getStringArray(stringArrayId)
    }

    override fun getFormattedString(@StringRes stringId: Int, vararg formatArgs: Any): String {
        // The spread operator passes each argument separately, so each one fills a format
        // placeholder rather than the whole array filling one.
        return context.getString(stringId, *formatArgs)
    }

    override fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }
}
