/*
 * Describes which maintenance dialog to show, if any, through string resources for title, body and
 * action plus an intent. Messages built from server replies and DialogMessage fallbacks from
 * stored flags share the same fields.
 */
package app.maintenance

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.infoteam.schwindelAppSK.R

sealed class MaintenanceMessage constructor(
  @StringRes val titleRes: Int = 0,
  @StringRes val bodyRes: Int = 0,
  @StringRes val actionRes: Int = 0,
  val intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI))
) {
  object NoMessage : MaintenanceMessage()
  class UpdateMessage(
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    @StringRes actionRes: Int,
    intent: Intent?
  ) : MaintenanceMessage(titleRes, bodyRes, actionRes, intent)

  /**
   * actionRes stays 0 and the default market intent is kept.
   */
  class BreakMessage(@StringRes titleRes: Int, @StringRes bodyRes: Int) :
    MaintenanceMessage(titleRes, bodyRes)

  // Dialog messages carry the intent that is passed in.
  sealed class DialogMessage constructor(
    @StringRes titleRes: Int = 0,
    @StringRes bodyRes: Int = 0,
    @StringRes actionRes: Int = 0,
    intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI))
  ) : MaintenanceMessage(titleRes, bodyRes, actionRes, intent) {
    /**
     * Unlike BreakMessage, this passes a null intent.
     */
    object BreakDialog : DialogMessage(R.string.maintenance_break_title, R.string.maintenance_break_body, 0, null)
    /**
     * Gets the default market intent.
     */
    object UpdateDialog : DialogMessage(R.string.maintenance_update_title, R.string.maintenance_update_body, R.string.maintenance_update_action)
    /**
     * All resource ids stay 0 and it keeps the default market intent.
     */
    object NoDialog : DialogMessage()
  }

  companion object {
    const val MARKET_URI = "market://details?id=com.infoteam.schwindelAppSK"
  }
}
