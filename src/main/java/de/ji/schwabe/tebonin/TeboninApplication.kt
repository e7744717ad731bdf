package de.ji.schwabe.tebonin

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import h8.a_2
import h8.b_2
import h8.c_2
import h8.d_2
import app.injection.ActivityInjectorCallbacks
import app.injection.DaggerAppComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.main.CrashReportCheckCoroutine
import ne.i0_2
import notification.ExerciseNotificationManager
import app.store.AppSettings

class TeboninApplication : Application(), c_2, d_2 {

    @Inject
    lateinit var exerciseNotificationManager: ExerciseNotificationManager

    @Inject
    lateinit var activityInjector: b_2<Activity>

    @Inject
    lateinit var broadcastReceiverInjector: b_2<BroadcastReceiver>

    @Inject
    lateinit var flagStore: AppSettings

    override fun a(): a_2<BroadcastReceiver> {
        return broadcastReceiverInjector
    }

    override fun b(): a_2<Activity> {
        return activityInjector
    }

    override fun onCreate() {


        super.onCreate()
        val appComponent = DaggerAppComponent.builder().application(this).build()
        // Fills the lateinit fields, so everything that reads them, including the calls below,
        // must come after this.
        appComponent.inject(this)
        registerActivityLifecycleCallbacks(ActivityInjectorCallbacks())

        c6.c_2.a().b(true)

        val crashlytics = c6.c_2.a()

        if (!flagStore.isCrashlyticsEnabled2()) {
            // Started only when isCrashlyticsEnabled2 returns false, and onCreate does not wait
            // for it.
            CoroutineScope(i0_2.a).launch(block = CrashReportCheckCoroutine(crashlytics, null))
        }
        // Runs last, once the manager has been injected.
        exerciseNotificationManager.initialize()
    }

}
