/*
 * Base view model that sends UI work as one-shot commands: each post method and enqueue wraps a
 * ScreenUi call in a OneShotEvent and posts it to commands, where the observing screen runs it.
 * Navigation, back-stack pops, dialogs, snackbars and intent launches therefore share one queue
 * and take effect only when a ScreenUi runs the event. Permission requests held in dialogs are
 * looked up by id in dismissDialog and emptied when the model is cleared. Subclasses override
 * isInterceptingBack to decide whether a back press is consumed.
 */
package app.intent

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.common.ButtonAction
import app.livedata.EventLiveData
import app.oneshot.OneShotEvent
import app.screen.PermissionRequest
import app.screen.ScreenUi
import java.util.concurrent.atomic.AtomicInteger

abstract class IntentViewModel : ListenerViewModel() {

    init {
        AtomicInteger(0)
    }

    internal val commands = EventLiveData<OneShotEvent<ScreenUi>>()
    private val dialogs: MutableMap<Int, PermissionRequest> = mutableMapOf()
    var callback: ((Any?) -> Unit)? = null

    fun postEnabled(
        inclusive: Boolean = false,
        result: Any? = null
    ) {
        // A null destination makes the UI pop relative to the current entry; result goes to the
        // stored result callback.
        commands.post(OneShotEvent { it.popBackStack(null, inclusive, result) })
    }

    /**
     * Like postEnabled but can target destinationId; null pops relative to the current entry, and
     * no result is passed.
     */
    fun postValue(
        destinationId: Int? = null,
        inclusive: Boolean = false
    ) {
        commands.post(OneShotEvent { it.popBackStack(destinationId, inclusive, null) })
    }

    fun postNavigate(
        destinationId: Int,
        bundle: Bundle? = null,
        popUpCurrentDestination: Boolean = false,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null,
        popUp: ((Any?) -> Unit)? = null
    ) {
        // Arguments are forwarded unchanged to navigateWithArgs when the UI runs the event, not at
        // post time.
        commands.post(
            OneShotEvent {
                it.navigateWithArgs(
                    destinationId,
                    bundle,
                    popUpCurrentDestination,
                    navOptions,
                    navigatorExtras,
                    popUp
                )
            }
        )
    }

    fun postDirections(
        directions: NavDirections,
        popBackStack: Boolean = false,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null,
        popUp: ((Any?) -> Unit)? = null
    ) {
        commands.post(
            OneShotEvent {
                it.navigateWithDirections(
                    directions,
                    popBackStack,
                    navOptions,
                    navigatorExtras,
                    popUp
                )
            }
        )
    }

    fun postDialog(
        title: String? = null,
        msg: String,
        positive: ButtonAction? = null,
        negative: ButtonAction? = null,
        neutral: ButtonAction? = null,
        cancelable: Boolean = true,
        canceledOnTouchOutside: Boolean = false
    ) {
        commands.post(
            OneShotEvent {
                // Touch-outside cancellation is set on the dialog returned here, after it has been
                // created.
                it.showAlertDialog(
                    title,
                    msg,
                    positive,
                    neutral,
                    negative,
                    cancelable,
                    false
                ).setCanceledOnTouchOutside(canceledOnTouchOutside)
            }
        )
    }

    /**
     * color is the snackbar's background colour resource.
     */
    fun postToast(msg: String, dur: Int, color: Int) {
        commands.post(OneShotEvent { it.showSnackbar(msg, color, dur, null) })
    }

    public override fun onCleared() {
        // Only the permission-request map is emptied here.
        dialogs.clear()
    }

    fun handleIntent(intent: Intent) {
        enqueue { it.startActivity2(intent) }
    }

    fun dismissDialog(id: Int, strict: Boolean): Boolean {
        // Returns false when nothing is stored under id; a strict dismissal also runs the
        // request's granted callback, a non-strict one drops it silently.
        val request = dialogs.remove(id) ?: return false
        if (strict) request.onPermissionsGrantedCallback?.invoke()
        return true
    }

    /**
     * Generic entry point for any ScreenUi action, such as the command objects in this package.
     */
    fun enqueue(func: (ScreenUi) -> Unit) {
        commands.post(OneShotEvent(func))
    }

    /**
     * Subclasses return true to consume back, as ExerciseWarningViewModel does.
     */
    open fun isInterceptingBack() = false
}
