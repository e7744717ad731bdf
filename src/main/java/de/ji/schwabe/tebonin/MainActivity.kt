/*
 * Main activity that hosts the navigation drawer, checks the exact-alarm permission, shows lock
 * state and records how long the screen is visible. onCreate applies the theme, checks alarms and
 * creates the DrawerToggleHelper, which every drawer method and onBackPressed reads, so they must
 * not run before it. onPostCreate starts collecting viewModel.lockedState into a
 * LockStateDialogHandler, which shares the loadingDialog field with this class. onResume asks the
 * view model about maintenance and lock state. onStart and onStop bracket one activity interval
 * that is saved before onStop returns.
 */
package de.ji.schwabe.tebonin

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import app.ui.base.NavActivity
import com.infoteam.schwindelAppSK.R
import common.DialogClickListener
import app.databinding.ButtonRowBinding
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.lock.LockManager
import main.DialogCancelListener
import app.main.MainViewModel
import app.screen.DrawerHost
import app.screen.DrawerToggleHelper

class MainActivity : NavActivity<ButtonRowBinding, MainViewModel>(), DrawerHost {


    override lateinit var drawerLayoutListenerDelegate: DrawerToggleHelper
    /**
     * Null while no lock dialog is open; set and cleared by LockStateDialogHandler and dismissed
     * in onDestroy.
     */
    var loadingDialog: AlertDialog? = null

    companion object {
        const val defaultCode = 0
        /**
         * onActivityResult matches this code and runs checkAlarmPermission again, so the dialog
         * reappears if exact alarms are still not allowed.
         */
        const val REQ_ALARM_MANAGER = 1

    }

    // On Android 12+ exact alarms need a user permission; ask for it via the settings screen
    fun checkAlarmPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Each call that finds the permission missing shows a new dialog, from onCreate and
            // again from onActivityResult.
            if (!alarmManager.canScheduleExactAlarms()) {
                AlertDialog.Builder(this)
                        .setTitle(getString(R.string.alarm_authorization_popup_title))
                        .setMessage(getString(R.string.alarm_authorization_popup_text))
                        .setPositiveButton(getString(R.string.alarm_authorization_popup_settings_button),
                                DialogClickListener(this, 2)
                        )
                        .setNegativeButton(getString(R.string.alarm_authorization_popup_cancel_button), DialogCancelListener.instance)
                        .show()
            }

        }
    }

    override fun closeDrawer() {
        drawerLayoutListenerDelegate.findDrawerLayout().closeDrawer(GravityCompat.START)
    }

    override fun openDrawer() {
        drawerLayoutListenerDelegate.findDrawerLayout().openDrawer(GravityCompat.START)
    }

    /**
     * This unlocks the drawer so it can be opened.
     */
    override fun setupDrawer() {
        drawerLayoutListenerDelegate.findDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Despite the name, this locks the drawer closed so it cannot be opened.
     */
    override fun syncDrawerState() {
        drawerLayoutListenerDelegate.findDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_ALARM_MANAGER -> {
                checkAlarmPermission()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun onBackPressed() {
        // Back first closes an open drawer, and the default back handling runs only when the
        // drawer is already closed.
        if (drawerLayoutListenerDelegate.findDrawerLayout().isDrawerOpen(GravityCompat.START)) {
            drawerLayoutListenerDelegate.findDrawerLayout().closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to the views created from there on.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        checkAlarmPermission()

        // Assigns the lateinit drawer helper that the drawer overrides, onBackPressed and
        // onPostCreate depend on.
        drawerLayoutListenerDelegate = DrawerToggleHelper(
                activity = this,
                toolbarId = R.id.toolbar,
                drawerLayoutId = R.id.drawer_layout
        )

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The == true check treats a null intent and a missing extra the same, so neither
        // navigates.
        if (intent?.hasExtra("KEY_STARTED_FROM_REMINDER") == true) {
            activityDelegate.navigateWithArgs(R.id.overviewFragment, null, true, null, null, null)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        drawerLayoutListenerDelegate.drawerToggle.syncState()
        // lifecycleScope cancels this collection when the activity is destroyed. Each onPostCreate
        // starts a collector with a fresh handler.
        lifecycleScope.launch { viewModel.lockedState.collect(LockStateDialogHandler(activity = this@MainActivity)) }
    }

    override fun onDestroy() {
        // Dismissing first keeps the lock dialog's window from outliving its activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The maintenance check runs asynchronously, while the lock check below runs right away,
        // so their order is not fixed.
        lifecycleScope.launch {
            viewModel.enterMaintenanceIfRequired()
        }
        viewModel.lockManager.checkLockStateAndNotify(false)
    }

    lateinit var userActivityStartDate: Date

    override fun onStart() {
        super.onStart()
        // Reset on every start. For example, a start at 10:00 and a stop at 10:05 save one
        // five-minute interval.
        userActivityStartDate = Calendar.getInstance().time
    }

    override fun onStop() {
        super.onStop()
        // runBlocking holds the main thread until the interval is saved, so the save completes
        // before onStop returns.
        runBlocking {

            viewModel.saveUserActivity(
                    start = userActivityStartDate,
                    end = Calendar.getInstance().time
            )
        }
    }
}
