package app.intent

import android.content.Intent
import android.os.Bundle
import androidx.navigation.l_2
import androidx.navigation.q_2
import androidx.navigation.u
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

    /**
     * Each OneShotEvent carries a ScreenUi action, so the ViewModel never holds the UI directly.
     */
    internal val commands = EventLiveData<OneShotEvent<ScreenUi>>()
    private val dialogs: MutableMap<Int, PermissionRequest> = mutableMapOf()
    var callback: ((Any) -> Unit)? = null

    protected fun postEnabled(
        inclusive: Boolean = false,
        result: Any? = null
    ) {
        // A null destination makes the UI pop relative to the current entry.
        commands.post(OneShotEvent { it.popBackStack(null, inclusive, null) })
    }

    protected fun postPopBackStack(
        destinationId: Int? = null,
        inclusive: Boolean = false
    ) {
        // Passing null for destinationId pops only the current entry; inclusive also pops the
        // destination itself.
        commands.post(OneShotEvent { it.popBackStack(destinationId, inclusive, null) })
    }

    protected fun postNavigate(
        destinationId: Int,
        args: Bundle? = null,
        singleTop: Boolean = false,
        navOptions: q_2? = null,
        navigatorExtras: u.a_2? = null,
        popUp: ((Any) -> Unit)? = null
    ) {
        commands.post(
            OneShotEvent {
                it.navigateWithArgs(
                    destinationId,
                    args,
                    singleTop,
                    navOptions,
                    null,
                    null
                )
            }
        )
    }

    protected fun postDirections(
        directions: l_2,
        popBackStack: Boolean = false,
        navOptions: q_2? = null,
        navigatorExtras: u.a_2? = null,
        popUp: ((Any) -> Unit)?
    ) {
        commands.post(
            OneShotEvent {
                it.navigateWithDirections(
                    directions,
                    popBackStack,
                    navOptions,
                    navigatorExtras,
                    null
                )
            }
        )
    }

    protected fun postDialog(
        title: String? = null,
        msg: String,
        positive: ButtonAction? = null,
        negative: ButtonAction? = null,
        neutral: ButtonAction?,
        cancelable: Boolean = true,
        canceledOnTouchOutside: Boolean = false
    ) {
        commands.post(
            OneShotEvent {
                it.showAlertDialog(
                    title,
                    msg,
                    positive,
                    negative,
                    null,
                    cancelable,
                    canceledOnTouchOutside
                )
            }
        )
    }

    /**
     * Gravity -1 is forwarded unchanged to showSnackbar.
     */
    fun postToast(msg: String, dur: Int, gravity: Int = -1) {
        commands.post(OneShotEvent { it.showSnackbar(msg, dur, gravity, null) })
    }

    public override fun onCleared() {
        // Dropping the tracked dialogs on clear means a later dismissDialog on this instance
        // returns false.
        dialogs.clear()
    }

    fun handleIntent(intent: Intent) {
        // The intent is queued as a command, so the activity starts when the UI handles it, not on
        // the caller's thread.
        enqueue { it.startActivity2(intent) }
    }

    protected fun dismissDialog(id: Int, strict: Boolean): Boolean {
        // An unknown id leaves the map unchanged and reports false.
        if (dialogs.remove(id) == null) {
            return false
        }
        if (strict) throw NullPointerException()
        return true
    }

    protected fun enqueue(func: (ScreenUi) -> Unit) {
        commands.post(OneShotEvent(func))
    }

    /**
     * The default returns false; subclasses override it to post their own navigation and return
     * true.
     */
    open fun isInterceptingBack() = false
}
