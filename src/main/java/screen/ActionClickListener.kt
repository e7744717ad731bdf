package screen

import android.view.View
import app.common.ButtonAction

/**
 * View click listener that runs the button's action. Kind 1 is the only kind callers use.
 */
class ActionClickListener(private val buttonAction: ButtonAction, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        buttonAction.action()
    }
}
