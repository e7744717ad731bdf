/*
 * Collects a Boolean flow and drives a blocking dialog on the given activity. A true value with no
 * dialog already open builds a non-cancelable alert with a retry button and a loading-indicator
 * view bound to the view model's viewHolder, then stores it in activity.loadingDialog. A false
 * value dismisses that dialog and clears the field, which is the state shared with MainActivity.
 */
package de.ji.schwabe.tebonin

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.infoteam.schwindelAppSK.R
import app.common.ButtonAction
import common.DialogClickListener
import androidx.databinding.DataBindingUtil
import app.databinding.ProgressBinding
import kotlinx.coroutines.flow.FlowCollector
import app.main.TryUnlockAppRef
import screen.ActionClickListener

class LockStateDialogHandler(private val activity: MainActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A true that arrives while loadingDialog is already set matches neither branch, so
        // repeated true values still leave a single dialog.
        if (value && activity.loadingDialog == null) {
            val titleText = activity.getString(R.string.app_locked_dialog_title)
            val bodyText = activity.getString(R.string.app_locked_dialog_body)
            val retryText = activity.getString(R.string.app_locked_dialog_action_retry)
            // The same retryAction feeds both the builder's listener and the replacement listener
            // attached after show.
            val retryAction =
                ButtonAction(text = retryText, TryUnlockAppRef(activity.viewModel))

            val loadingViewModel = activity.viewModel.viewHolder

            val builder = AlertDialog.Builder(activity)
                .setTitle(titleText)
                .setMessage(bodyText)
                .setPositiveButton(
                    retryAction.text,
                    DialogClickListener(retryAction, 1)
                )

            val binding: ProgressBinding =
                DataBindingUtil.inflate(activity.layoutInflater, R.layout.layout_loading_indicator, null, false)
            binding.setModel(loadingViewModel)
            builder.setView(binding.getRoot())
            // With cancel disabled, back presses and outside touches cannot close it, so in this
            // file only the false branch removes it.
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()
            // Replace the default click handling so the dialog stays open while retrying
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // The button view exists only once the dialog has been shown, which is why this lookup
            // comes after show() and is null-checked.
            if (positiveButton != null) {
                positiveButton.setOnClickListener(
                    ActionClickListener(
                        retryAction,
                        1
                    )
                )
            }
            // Storing it lets later emissions see the open dialog and lets the false branch and
            // onDestroy dismiss it.
            activity.loadingDialog = dialog
        } else if (!value) {
            // The safe call makes a false with no open dialog a no-op.
            activity.loadingDialog?.dismiss()
            activity.loadingDialog = null
        }
    }
}
