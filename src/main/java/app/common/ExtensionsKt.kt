/*
 * Collects shared helpers: date formatting and Calendar arithmetic in the default time zone, view
 * content sizes, locale codes, list replacement, and adapters that turn an ObjectBox query and a
 * fixed period into coroutine Flows. The Calendar helpers change the Calendar they are given and
 * return that same object, so calls chain, as in date.toCalendar().setStartOfDay().
 */
@file:JvmName("ExtensionsKt")

package app.common

import android.content.Context
import android.view.View
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.FragmentActivity
import io.objectbox.query.Query
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import ui.base.BaseFragment

/**
 * 'Z' is a literal letter, not an offset; formatting uses the default zone and ASCII digits. Lazy
 * creation is synchronized; use of the shared instance is not.
 */
val isoFormatter: SimpleDateFormat by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.US)
}
    fun Date.formatTime(): String{
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)
    }

fun FragmentActivity.findChildDialog() =
    supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.get(
        0
    ) as? BaseFragment<*, *>

/**
 * Example: height 100 with top padding 10 and bottom padding 20 gives 70.
 */
fun getContentHeight(view: View) = view.height - (view.paddingTop + view.paddingBottom)

fun getContentWidth(view: View) = view.width - (view.paddingStart + view.paddingEnd)

fun Context.getLanguageIso3(): String {
    // Takes the first locale of the current configuration and returns its three-letter language
    // code, such as eng for English.
    val locale = ConfigurationCompat.getLocales(resources.configuration)[0]
    return locale.isO3Language
}

/**
 * Works on a copy: the first element equal to item is swapped for item, and the receiver list is
 * never changed.
 */
fun <T> List<T>.replaceElement(item: T): List<T> {
    return toMutableList().also {
        val index = it.indexOf(item)
        if (index != -1) it[index] = item
    }
}

/**
 * Compares year and day of year in the default zone, so 23:59 and 00:01 of the next day differ.
 */
fun Date.isSameDay(date: Date): Boolean {
    val c1: Calendar = this.toCalendar()
    val c2: Calendar = date.toCalendar()

    return listOf(
        Calendar.YEAR,
        Calendar.DAY_OF_YEAR
    ).all { c1.get(it) == c2.get(it) }
}

fun Date.toCalendar(): Calendar {
    return Calendar.getInstance().also { calendar ->
        calendar.time = this
    }
}

fun clearSeconds(calendar: Calendar): Calendar {
    calendar.apply {
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar
}

@JvmName("clearSecondsOf")
fun Calendar.clearSeconds(): Calendar = clearSeconds(this)

/**
 * Reading this property clears the receiver's seconds and milliseconds in place.
 */
val Calendar.startOfMinute: Calendar
    get() = clearSeconds(this)

fun setStartOfDay(calendar: Calendar): Calendar {
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar
}

@JvmName("setStartOfDayOf")
fun Calendar.setStartOfDay(): Calendar = setStartOfDay(this)

fun setEndOfDay(calendar: Calendar): Calendar {
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
    return calendar
}

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Query<T>.toFlow() = callbackFlow {
    try {
        val subscription = this@toFlow.subscribe().observer { item ->
            trySend(item)
        }

        awaitClose {
            if (!subscription.isCanceled) subscription.cancel()
            subscription.cancel()
        }
    } catch (e: Exception) {
        // The collector's cancellation ends awaitClose and passes on; a failure while subscribing
        // closes the flow with that exception as cause.
        if (e is kotlinx.coroutines.CancellationException) throw e
        cancel("Failed to convert query to flow", e)
    }
}

fun tickEvery(
    unit: TimeUnit,
    period: Long
): Flow<Unit> = flow {
    // Emits at once, then waits between emissions until the collector is cancelled; SECONDS with
    // period 5 gives a 5000 ms delay.
    while (true) {
        emit(Unit)
        delay(unit.toMillis(period.toLong()))
    }
}

/**
 * Returns country first, then language: Locale("de", "AT") gives (AT, de).
 */
fun splitLocale(locale: Locale) = locale.country to locale.language
