package app.session

import android.content.Context
import java.util.Locale

/**
 * Facts about the running app and device: package, version, country and language.
 */
class Session(private val context: Context) {
    val packageName: String
        get() = context.packageName

    val country: String
        get() = Locale.getDefault().country

    fun getLanguage(): String = Locale.getDefault().language

    fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
