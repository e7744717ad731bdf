/*
 * Application entry point that builds the Dagger component, injects its own fields and then uses
 * them for startup work. It also supplies the injectors that dagger.android uses for activities
 * and broadcast receivers. Startup order: inject, ensure the user id, register activity callbacks,
 * enable Crashlytics collection, optionally launch the crash-report check, then initialize
 * exercise notifications.
 */
package de.ji.schwabe.tebonin

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import app.injection.ActivityInjectorCallbacks
import app.injection.DaggerAppComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.main.crashReportCheckCoroutine
import app.notification.ExerciseNotificationManager
import app.store.AppSettings

class TeboninApplication : Application(), HasActivityInjector, HasBroadcastReceiverInjector {

    @Inject
    lateinit var exerciseNotificationManager: ExerciseNotificationManager

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var broadcastReceiverInjector: DispatchingAndroidInjector<BroadcastReceiver>

    @Inject
    lateinit var flagStore: AppSettings

    /**
     * dagger.android asks the application for this injector when injecting broadcast receivers,
     * and for the activity one below when injecting activities.
     */
    override fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver> {
        return broadcastReceiverInjector
    }

    override fun activityInjector(): AndroidInjector<Activity> {
        return activityInjector
    }

    override fun onCreate() {


        super.onCreate()
        val appComponent = DaggerAppComponent.builder().application(this).build()
        // Injection must precede every use of the lateinit fields, or reading them throws
        // UninitializedPropertyAccessException.
        appComponent.inject(this)
        // The device id that the server knows this install by; created once.
        flagStore.ensureUserId()
        registerActivityLifecycleCallbacks(ActivityInjectorCallbacks())

        // Collection is switched on every time, whatever the flagStore check below returns.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        val crashlytics = FirebaseCrashlytics.getInstance()

        if (!flagStore.isCrashlyticsEnabled()) {
            // Started only when isCrashlyticsEnabled returns false, and onCreate does not wait
            // for it.
            CoroutineScope(Dispatchers.Default).launch { crashlytics.crashReportCheckCoroutine() }
        }
        // Runs right after the launch above, without waiting for the crash-report check to finish.
        exerciseNotificationManager.initialize()
    }

}
