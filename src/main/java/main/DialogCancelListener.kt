package main

import android.content.DialogInterface

/**
 * Dialog button listener that only dismisses the dialog.
 */
class DialogCancelListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    companion object {
        @JvmField
        val instance = DialogCancelListener()
    }
}
