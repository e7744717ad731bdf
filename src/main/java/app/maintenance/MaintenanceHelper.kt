/*
 * Asks the server whether the app may run, and maps the reply to a MaintenanceMessage. The call
 * runs on the IO dispatcher. A success, a 423 or a 426 each map to a fixed message. Any other
 * status, or a thrown exception, falls back to flags stored in AppSettings.
 */
package app.maintenance

import android.content.Intent
import android.net.Uri
import app.repository.NetworkRepository
import app.store.AppSettings
import com.infoteam.schwindelAppSK.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.session.Session
import app.logging.Logger
import app.client.ClientInfo

class MaintenanceHelper(
  private val api: NetworkRepository,
  session: Session,
  private val flagStore: AppSettings
) {
  private val packageName = session.packageName
  private val version = "3.1.5-sk"
  var dialog: MaintenanceMessage = MaintenanceMessage.DialogMessage.NoDialog

  suspend fun checkForMaintenanceBreak(): MaintenanceMessage {
    // The client reports platform, package name and the fixed version string.
    val clientInfo = ClientInfo("android", packageName, version)
    return try {
      withContext(Dispatchers.IO) {
        api.checkMaintenance(clientInfo)
      }
      .run {
        // Success is tested before the status codes, so a code such as 503 reaches selectDialog.
        when {
          this.isSuccessful -> MaintenanceMessage.NoMessage
          this.raw().code == 423 -> MaintenanceMessage.BreakMessage(R.string.maintenance_break_title, R.string.maintenance_break_body)
          this.raw().code == 426 -> MaintenanceMessage.UpdateMessage(R.string.maintenance_update_title, R.string.maintenance_update_body, R.string.maintenance_update_action, intent = Intent(Intent.ACTION_VIEW, Uri.parse(MaintenanceMessage.MARKET_URI)))
          else -> selectDialog()
        }
      }
    } catch (e: Exception) {
      Logger.log("Call for maintenance break failed, maybe there is no internet!")
      selectDialog()
    }
  }

  // Falls back to the locally stored maintenance flags.
  fun selectDialog() =
    when {
      // The break flag is checked first, so if both flags are set, BreakDialog wins.
      flagStore.didUserEnterMaintenanceBreak() -> MaintenanceMessage.DialogMessage.BreakDialog
      flagStore.didProvideNewRelease() -> MaintenanceMessage.DialogMessage.UpdateDialog
      else -> MaintenanceMessage.DialogMessage.NoDialog
    }
}
