package common

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import app.common.ButtonAction
import de.ji.schwabe.tebonin.MainActivity

/**
 * Dialog button listener. Kind 1 runs the ButtonAction held in target; kind 2 opens the system
 * screen where exact alarms are allowed, from the activity held in target, for
 * MainActivity.REQ_ALARM_MANAGER.
 */
class DialogClickListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            1 -> (target as ButtonAction).action()
            else -> (target as Activity).startActivityForResult(
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM),
                MainActivity.REQ_ALARM_MANAGER
            )
        }
    }
}
